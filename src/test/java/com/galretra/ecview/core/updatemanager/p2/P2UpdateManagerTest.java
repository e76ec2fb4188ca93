/*
 * Runs the p2 update manager end to end against temporary metadata and artifact repositories and a
 * local HTTP server that serves a zipped update package. installAndServe installs version 1.0.0 of
 * the server unit into the running profile. The tests then run in a fixed order and share static
 * state: the repository gains newer units and the installed version advances, so each test depends
 * on the ones before it. A Client collects the states of UpdateProgressEvent to check what the
 * clients are told.
 */
package com.galretra.ecview.core.updatemanager.p2;

import static org.junit.jupiter.api.Assertions.*;

import ae.sphere.arena.common.event.updatemanager.UpdateProgressEvent;
import ae.sphere.arena.common.filesystem.ArenaFile;
import ae.sphere.arena.db.dao.ArenaPreferenceKeyDAO;
import ae.sphere.arena.server.boot.HostBoot;

import com.galretra.ecview.core.server.updatemanager.UpdateEventServerManager;
import com.galretra.ecview.core.updatemanager.UpdateRequestConstants;
import com.galretra.ecview.core.updatemanager.exception.AnotherUpdateInProgressException;
import com.galretra.ecview.pro.fragment.TestHost;
import com.galretra.ecview.pro.fragment.server.ServerTests.Client;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.equinox.p2.core.IProvisioningAgent;
import org.eclipse.equinox.p2.engine.IEngine;
import org.eclipse.equinox.p2.engine.IProfile;
import org.eclipse.equinox.p2.engine.IProfileRegistry;
import org.eclipse.equinox.p2.engine.ProvisioningContext;
import org.eclipse.equinox.p2.metadata.IInstallableUnit;
import org.eclipse.equinox.p2.metadata.MetadataFactory;
import org.eclipse.equinox.p2.metadata.MetadataFactory.InstallableUnitDescription;
import org.eclipse.equinox.p2.metadata.Version;
import org.eclipse.equinox.p2.metadata.VersionRange;
import org.eclipse.equinox.p2.planner.IPlanner;
import org.eclipse.equinox.p2.planner.IProfileChangeRequest;
import org.eclipse.equinox.p2.query.QueryUtil;
import org.eclipse.equinox.p2.repository.artifact.IArtifactRepositoryManager;
import org.eclipse.equinox.p2.repository.metadata.IMetadataRepository;
import org.eclipse.equinox.p2.repository.metadata.IMetadataRepositoryManager;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * The order is required because the tests share the repository contents, the installed profile and
 * the downloaded-version preference; run alone or reordered, their expected versions no longer
 * hold.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class P2UpdateManagerTest {

	static final String SERVER = "com.galretra.ecview.pro.server";
	static final String DOWNLOADED = "ae.sphere.arena.updatemanager.update_repository_downloaded";
	static URI metadata;
	static URI artifacts;
	static IMetadataRepository repository;
	static HttpServer http;
	static byte[] updatePackage;
	/**
	 * Counts hits on the /update context only; the last test uses it to prove that no download
	 * took place.
	 */
	static final AtomicInteger requests = new AtomicInteger();
	/**
	 * When non-null, the handler blocks after the first 100 bytes until the latch opens; volatile
	 * so the handler thread sees the test thread set and clear it.
	 */
	static volatile CountDownLatch hold;
	/**
	 * Opened once the first 100 bytes are flushed; with a count of 1, later count-downs have no
	 * effect.
	 */
	static final CountDownLatch requested = new CountDownLatch(1);

	@BeforeAll
	static void installAndServe() throws Exception {
		TestHost.boot();
		File area = Files.createTempDirectory("update-test").toFile();
		metadata = new File(area, "metadata").toURI();
		artifacts = new File(area, "artifacts").toURI();
		// A separate agent creates both repositories and installs 1.0.0, so the manager's agent
		// later finds them already present.
		IProvisioningAgent agent = P2ProvisioningAgentProvider.getProvisioningAgentProvider().createAgent(null);
		repository = agent.getService(IMetadataRepositoryManager.class).createRepository(metadata, "units",
				IMetadataRepositoryManager.TYPE_SIMPLE_REPOSITORY, null);
		agent.getService(IArtifactRepositoryManager.class).createRepository(artifacts, "artifacts",
				IArtifactRepositoryManager.TYPE_SIMPLE_REPOSITORY, null);
		IInstallableUnit installed = unit("1.0.0");
		repository.addInstallableUnits(List.of(installed));
		IProfile profile = agent.getService(IProfileRegistry.class).getProfile(IProfileRegistry.SELF);
		IPlanner planner = agent.getService(IPlanner.class);
		IProfileChangeRequest request = planner.createChangeRequest(profile);
		request.add(installed);
		request.setInstallableUnitProfileProperty(installed, IProfile.PROP_PROFILE_ROOT_IU, "true");
		ProvisioningContext context = new ProvisioningContext(agent);
		context.setMetadataRepositories(metadata);
		context.setArtifactRepositories(artifacts);
		// The install must succeed, since the later tests start from 1.0.0 being installed.
		assertTrue(agent.getService(IEngine.class).perform(planner.getProvisioningPlan(request, context, null), null).isOK());

		// Outer zip holding server-repository.zip, itself a zip with content.xml, and
		// platform-repository.zip with the text "platform"; the apply test checks how each is
		// unpacked.
		updatePackage = zip("server-repository.zip", zip("content.xml", "<repository/>".getBytes()), "platform-repository.zip",
				"platform".getBytes());
		// Port 0 lets the system pick a free port, which is read back when repoAddress is set.
		http = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		http.createContext("/update", exchange -> {
			requests.incrementAndGet();
			exchange.sendResponseHeaders(200, updatePackage.length);
			try (OutputStream out = exchange.getResponseBody()) {
				// Sends 100 bytes and flushes, so the download is visibly under way before the
				// handler can block on hold; this needs a package of at least 100 bytes.
				out.write(updatePackage, 0, 100);
				out.flush();
				requested.countDown();
				if (hold != null) {
					hold.await();
				}
				// Sends the rest, so the body matches the length declared in sendResponseHeaders.
				out.write(updatePackage, 100, updatePackage.length - 100);
			} catch (InterruptedException e) {
				// Restores the interrupt flag; the response then stays shorter than declared.
				Thread.currentThread().interrupt();
			}
		});
		http.start();
		UpdateEventServerManager.repoAddress = "http://localhost:" + http.getAddress().getPort() + "/update";
	}

	@AfterAll
	static void cleanUp() {
		http.stop(0);
		// Removes what a successful update leaves in the working directory.
		ArenaFile.delete(new File("platform-repository.zip"));
		ArenaFile.delete(new File("com.galretra.ecview.core.server.updatemanager/update"));
	}

	/**
	 * The update descriptor covers every version from 0 up to but not including the given one, so
	 * unit("1.1.0") is an update of the installed 1.0.0.
	 */
	static IInstallableUnit unit(String version) {
		InstallableUnitDescription description = new InstallableUnitDescription();
		description.setId(SERVER);
		description.setVersion(Version.create(version));
		description.setUpdateDescriptor(MetadataFactory.createUpdateDescriptor(SERVER,
				new VersionRange(Version.emptyVersion, true, Version.create(version), false), 0, null));
		description.addProvidedCapabilities(List.of(MetadataFactory.createProvidedCapability(IInstallableUnit.NAMESPACE_IU_ID,
				SERVER, Version.create(version))));
		return MetadataFactory.createInstallableUnit(description);
	}

	/**
	 * Arguments alternate between an entry name and its bytes; the stream is closed before
	 * toByteArray so the zip is complete.
	 */
	static byte[] zip(Object... entries) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
			for (int i = 0; i < entries.length; i += 2) {
				zip.putNextEntry(new ZipEntry((String) entries[i]));
				zip.write((byte[]) entries[i + 1]);
			}
		}
		return bytes.toByteArray();
	}

	/**
	 * Binds the manager to the test repositories.
	 */
	static P2UpdateManager manager() throws Exception {
		return P2UpdateManager.getInstance(P2ProvisioningAgentProvider.getProvisioningAgent(metadata, artifacts));
	}

	static String installed() throws Exception {
		IProvisioningAgent agent = P2ProvisioningAgentProvider.getProvisioningAgent(null, null);
		IProfile profile = agent.getService(IProfileRegistry.class).getProfile(IProfileRegistry.SELF);
		// Throws NoSuchElementException if the server unit is not in the profile.
		return profile.query(QueryUtil.createIUQuery(SERVER), null).iterator().next().getVersion().toString();
	}

	static List<Integer> states(Client client) {
		// Lists states in the order the client received them.
		return client.of(UpdateProgressEvent.class).stream().map(UpdateProgressEvent::getState).toList();
	}

	@Test
	@Order(1)
	void agentOfTheRunningProfileKnowsTheRepositories() throws Exception {
		IProvisioningAgent agent = P2ProvisioningAgentProvider.getProvisioningAgent(metadata, artifacts);
		assertTrue(agent.getService(IMetadataRepositoryManager.class).contains(metadata));
		assertTrue(agent.getService(IArtifactRepositoryManager.class).contains(artifacts));
		assertEquals(HostBoot.PROFILE, agent.getService(IProfileRegistry.class).getProfile(IProfileRegistry.SELF).getProfileId());
		assertEquals("1.0.0", installed());
	}

	@Test
	@Order(2)
	void checkUpdateGivesTheNewerVersionAndTellsTheListeners() throws Exception {
		try (Client client = new Client()) {
			// With only 1.0.0 in the repository there is nothing newer, so the check gives null
			// and sends a single event.
			assertNull(manager().checkUpdate(1));
			assertEquals(List.of(102), states(client));
			repository.addInstallableUnits(List.of(unit("1.1.0")));
			assertEquals("1.1.0", manager().checkUpdate(2));
			// Events collect on the same client, so the second check adds its two states after the
			// first one.
			assertEquals(List.of(102, 102, 103), states(client));
		}
	}

	@Test
	@Order(3)
	void cancelStopsTheRunningUpdate() throws Exception {
		// Set before the update starts, so the handler blocks in the middle of the download.
		hold = new CountDownLatch(1);
		P2UpdateManager manager = manager();
		CompletableFuture<Integer> update = CompletableFuture.supplyAsync(() -> {
			try {
				return manager.applyChanges(3, "1.1.0");
			} catch (Exception e) {
				// Wraps checked exceptions, so the cause chain is ExecutionException, then
				// RuntimeException, then the exception thrown by applyChanges.
				throw new RuntimeException(e);
			}
		});
		// Waits until the download is under way, so the update for tag 3 is still running.
		requested.await();
		assertThrows(AnotherUpdateInProgressException.class, () -> manager().checkUpdate(4));
		// Cancels before releasing the handler; clearing hold keeps later downloads from blocking.
		P2UpdateManager.cancelUpdateOperation(3);
		hold.countDown();
		hold = null;
		ExecutionException failure = assertThrows(ExecutionException.class, update::get);
		assertInstanceOf(OperationCanceledException.class, failure.getCause().getCause());
		// After the cancel no package file is left and 1.0.0 is still installed.
		assertFalse(new File("update-package.zip").exists());
		assertEquals("", ArenaPreferenceKeyDAO.getInstance().getArenaPreference(DOWNLOADED));
		assertEquals("1.0.0", installed());
	}

	@Test
	@Order(4)
	void applyDownloadsAndUnpacksThePackageAndUpdatesTheProfile() throws Exception {
		try (Client client = new Client()) {
			assertEquals(UpdateRequestConstants.STATE_UPDATE_DONE_SUCESSFULLY, manager().applyChanges(5, "1.1.0"));
			// A full apply sends the states 100 and then 104.
			assertEquals(List.of(100, 104), states(client));
		}
		assertEquals("1.1.0", installed());
		assertEquals("1.1.0", ArenaPreferenceKeyDAO.getInstance().getArenaPreference(DOWNLOADED));
		// server-repository is unpacked under the bundle's update folder, platform-repository.zip
		// is copied into the working directory, and the temporary update-package file and folder
		// are removed.
		assertTrue(new File("com.galretra.ecview.core.server.updatemanager/update/server-repository/content.xml").isFile());
		assertEquals("platform", Files.readString(new File("platform-repository.zip").toPath()));
		assertFalse(new File("update-package.zip").exists());
		assertFalse(new File("update-package").exists());
		// With a null version, applyChanges reports that there is no update.
		assertEquals(UpdateRequestConstants.STATE_NO_UPDATE, manager().applyChanges(6, null));
	}

	@Test
	@Order(5)
	void aFailedDownloadIsToldAndADownloadedVersionIsNotFetchedAgain() throws Exception {
		// The working address is restored in finally, so later steps download from /update again.
		String address = UpdateEventServerManager.repoAddress;
		repository.addInstallableUnits(List.of(unit("1.2.0")));
		// No context serves /missing, so the download fails and the client gets states 100 and
		// 101.
		UpdateEventServerManager.repoAddress = address.replace("/update", "/missing");
		try (Client client = new Client()) {
			manager().applyChanges(7, "1.2.0");
			assertEquals(List.of(100, 101), states(client));
		} finally {
			UpdateEventServerManager.repoAddress = address;
		}
		assertEquals("", ArenaPreferenceKeyDAO.getInstance().getArenaPreference(DOWNLOADED));

		repository.addInstallableUnits(List.of(unit("1.2.1")));
		byte[] good = updatePackage;
		// 200 bytes of zeros are still enough for the handler's 100-byte split, so the download
		// completes but the package does not unpack.
		updatePackage = new byte[200];
		try (Client client = new Client()) {
			manager().applyChanges(9, "1.2.1");
			assertEquals(List.of(100, 104, 101), states(client), "a package that does not unpack is a failed download");
		} finally {
			updatePackage = good;
		}
		assertEquals("", ArenaPreferenceKeyDAO.getInstance().getArenaPreference(DOWNLOADED));

		repository.addInstallableUnits(List.of(unit("1.3.0")));
		// Recording 1.3.0 as already downloaded makes the manager skip the fetch: no events, an
		// unchanged request count, yet the profile is still updated.
		ArenaPreferenceKeyDAO.getInstance().putArenaPreference(DOWNLOADED, "1.3.0", null);
		int before = requests.get();
		try (Client client = new Client()) {
			assertEquals(UpdateRequestConstants.STATE_UPDATE_DONE_SUCESSFULLY, manager().applyChanges(8, "1.3.0"));
			assertEquals(List.of(), states(client));
		}
		assertEquals(before, requests.get());
		assertEquals("1.3.0", installed());
	}
}
