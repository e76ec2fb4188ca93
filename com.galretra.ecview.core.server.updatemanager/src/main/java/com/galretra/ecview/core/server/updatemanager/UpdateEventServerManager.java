package com.galretra.ecview.core.server.updatemanager;

import ae.sphere.arena.common.event.updatemanager.UpdateProgressEvent;
import ae.sphere.arena.server.eventManager.EventManager;

/**
 * Where the update package comes from, and how the clients learn of the
 * progress of an update.
 */
public class UpdateEventServerManager {

    /** The address of the update server, from the setting ecview.update.server. */
    public static String repoAddress = System.getProperty("ecview.update.server", "http://localhost:8080/ecview-update");

    /**
     * Tells the clients the state the update operation of the tag has reached.
     */
    public static void sendProgressEvent(long tag, int state) {
        // The event is sent asynchronously, so the update thread does not wait for the clients to
        // receive it.
        EventManager.getInstance().sendAsynchronousEvent(new UpdateProgressEvent(tag, state));
    }
}
