package com.ibm.ws.install.config.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.ws.install.configmanager.launcher.Launcher;

import java.io.File;
import java.util.Vector;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tests the action's jobs.
 */
public class DeleteUninstallDirectoryAfterUninstallConfigActionTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Runs the launcher on the action in a fresh JVM and returns its exit code.
	 */
	private int launch(File fWasHome) throws Exception {
		return new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), Launcher.class.getName(),
				DeleteUninstallDirectoryAfterUninstallConfigAction.class.getName(),
				"WAS_HOME=" + fWasHome).inheritIO().start().waitFor();
	}

	/**
	 * The launched action empties uninstall.wbi at exit and keeps it and what lies beside it.
	 */
	@Test
	public void launchedActionEmptiesUninstallDirectory() throws Exception {
		File fWasHome = tmp.newFolder();
		File fUninstall = new File(fWasHome, "uninstall.wbi");
		new File(fUninstall, "sub").mkdirs();
		new File(fUninstall, "a.txt").createNewFile();
		new File(fUninstall, "sub/b.txt").createNewFile();
		File fBeside = new File(fWasHome, "keep.txt");
		fBeside.createNewFile();
		assertEquals(0, launch(fWasHome));
		assertEquals(0, fUninstall.list().length);
		assertTrue(fBeside.exists());

		File fNoUninstall = tmp.newFile();
		assertEquals(0, launch(fNoUninstall.getParentFile()));
		assertTrue(fNoUninstall.exists());
	}

	/**
	 * Each folder comes before its contents; a path that is not a folder gives nothing.
	 */
	@Test
	public void listsFoldersBeforeTheirContents() throws Exception {
		File fDir = tmp.newFolder();
		File fSub = new File(fDir, "sub");
		File fInner = new File(fSub, "b.txt");
		File fFile = new File(fDir, "a.txt");
		fSub.mkdir();
		fInner.createNewFile();
		fFile.createNewFile();
		DeleteUninstallDirectoryAfterUninstallConfigAction action = new DeleteUninstallDirectoryAfterUninstallConfigAction();
		Vector vFiles = action.getFilesInDirectoryRecursive(fDir);
		assertEquals(3, vFiles.size());
		assertTrue(vFiles.contains(fFile));
		assertTrue(vFiles.indexOf(fSub) < vFiles.indexOf(fInner));
		assertEquals(0, action.getFilesInDirectoryRecursive(fFile).size());
	}
}
