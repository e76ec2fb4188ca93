/*
 * Downloads an update package zip from the repository address before an update runs, unpacks its
 * server repository into the bundle's update folder and moves its platform repository zip into the
 * working directory. A stored preference records which version was prepared, so a later call for
 * the same version skips the work. Failed or cancelled downloads, updates ending with a non-OK
 * severity and aborted updates reset that preference to an empty string. Each lifecycle callback
 * reports progress through an event tagged with the update manager's locking tag.
 */
package com.galretra.ecview.core.server.updatemanager.platformrepository;

import ae.sphere.arena.common.filesystem.ArenaFile;
import ae.sphere.arena.common.zip.UnzipUtil;
import ae.sphere.arena.db.dao.ArenaPreferenceKeyDAO;

import com.galretra.ecview.core.server.updatemanager.Activator;
import com.galretra.ecview.core.server.updatemanager.UpdateEventServerManager;
import com.galretra.ecview.core.updatemanager.UpdateProcessAdapter;
import com.galretra.ecview.core.updatemanager.UpdateRequestConstants;
import com.galretra.ecview.core.updatemanager.p2.P2UpdateManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

public class DownloadUpdateRepository extends UpdateProcessAdapter {
    
    /**
     * Multiplied by 50 for both the stream buffer and the read array, giving 1028 * 50 = 51400
     * bytes.
     */
    private static final int BUFFER_SIZE = 1028;
    
    public void aboutToUpdate(String currentVersion, String newVersion, IProgressMonitor monitor) {
        
        //check if already downloaded
        if (newVersion.equals(
                ArenaPreferenceKeyDAO.getInstance().getArenaPreference("ae.sphere.arena.updatemanager.update_repository_downloaded"))) {
            // The stored version must equal newVersion exactly, and newVersion must be non-null
            // because equals is called on it.
            return;
        }
        
        //inform downloading begins
        sendNotificationEvent(UpdateRequestConstants.PRO_STATE_DOWNLOAD_REPOSITORY_FILE);
        
        //download the update package
        String uri = UpdateEventServerManager.repoAddress + "/" + "update-package.zip";
        boolean downloaded = false;
        BufferedInputStream buffStream = null;
        BufferedOutputStream out = null;
        
        //delete an older package if exists
        new File("update-package.zip").delete();
        
        try {
            URL url = new URL(uri);
            InputStream stream = url.openStream();
            buffStream = new BufferedInputStream(stream, BUFFER_SIZE * 50);
            out = new BufferedOutputStream(new FileOutputStream("update-package.zip"));
            byte[] buff = new byte[BUFFER_SIZE * 50];
            int length;
            // A cancellation breaks out of the loop and leaves a partial file, which the finally
            // block removes.
            while ((length = buffStream.read(buff)) > 0) {
                if (monitor == null || !monitor.isCanceled()) {
                    out.write(buff, 0, length);
                } else {
                    break;
                }
                
            }
            // This is also reached after a cancel break, so the finally block resets it.
            downloaded = true;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.flush();
                    out.close();
                    // A cancelled download deletes the partial package and counts as not
                    // downloaded.
                    if (monitor.isCanceled()) {
                        new File("update-package.zip").delete();
                        downloaded = false;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (buffStream != null) {
                    buffStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        
        if (downloaded) {
            //inform unzipping
            sendNotificationEvent(UpdateRequestConstants.PRO_STATE_ACCESSING_UPGRADE);
            //unzip the update package to its folder
            File updatePkg = new File("update-package.zip");
            if (updatePkg.exists()) {
                
                try {
                    //extract the update package contents
                    File updatePkgDir = new File(updatePkg.getParent(), "update-package");
                    
                    //check if canceled
                    if (monitor.isCanceled()) {
                        // Returning here skips both the preference write and the failure event.
                        return;
                    }
                    UnzipUtil.unzip(updatePkg, updatePkgDir);
                    
                    //extract server-repository to the bundle's update folder
                    File serverRepo = new File("update-package/server-repository.zip");
                    // The server repository is unpacked into an "update/server-repository" folder
                    // under the bundle's file location.
                    File serverRepoDir = new File(
                            FileLocator.getBundleFile(Activator.getContext().getBundle())
                                    + "/update",
                            "server-repository");
                    if (monitor.isCanceled()) {
                        return;
                    }
                    UnzipUtil.unzip(serverRepo, serverRepoDir);
                    
                    //move platform-repository zip to the working directory
                    File platformRepo = new File("update-package/platform-repository.zip");
                    // Moves the platform repository zip to the working directory under its own
                    // name.
                    platformRepo.renameTo(new File(platformRepo.getName()));
                    
                    //delete temp used zip and folders
                    serverRepo.delete();
                    updatePkgDir.delete();
                } catch (IOException e) {
                    e.printStackTrace();
                    // An extraction failure counts as a failed download, so the flag stays empty
                    // and the failure event is sent.
                    downloaded = false;
                }
                //delete the update package zip
                ArenaFile.delete(updatePkg);
            }
        }
        
        //set the downloaded flag
        ArenaPreferenceKeyDAO.getInstance().putArenaPreference("ae.sphere.arena.updatemanager.update_repository_downloaded",
                (monitor.isCanceled() == false && downloaded) ? newVersion : "", null);
        
        //inform download failed
        if (monitor.isCanceled() == false && downloaded == false) {
            // A user cancellation is not reported as a failure.
            sendNotificationEvent(UpdateRequestConstants.PRO_STATE_DOWNLOAD_REPOSITORY_FAILED);
        }
    }
    
    /**
     * Every progress event carries the update manager's locking tag.
     */
    private void sendNotificationEvent(int event) {
        
        UpdateEventServerManager.sendProgressEvent(P2UpdateManager.getLockingTag(), event);
    }
    
    public void beforeCheckingUpdate() {
        
        sendNotificationEvent(UpdateRequestConstants.PRO_STATE_CHECKING_UPDATE);
    }
    
    public void updateChecked(boolean newUpdateFound, String newVersion) {
        
        if (newUpdateFound) {
            // No event is sent when the check finds nothing.
            sendNotificationEvent(UpdateRequestConstants.PRO_STATE_UPDATE_FOUND);
        }
    }
    
    public void updateDone(int severity) {
        
        //unset the downloaded flag if error occurred
        if (severity != IStatus.OK) {
            // Any severity other than OK clears the flag, so the next attempt downloads the
            // package again.
            ArenaPreferenceKeyDAO.getInstance().putArenaPreference("ae.sphere.arena.updatemanager.update_repository_downloaded", "", null);
        }
    }

    /**
     * Clears the flag unconditionally, so an aborted update is always downloaded afresh.
     */
    public void updateAborted() {
        
        //unset the downloaded flag
        ArenaPreferenceKeyDAO.getInstance().putArenaPreference("ae.sphere.arena.updatemanager.update_repository_downloaded", "", null);
    }
}
