/*
 * Plugin entry point that binds the wget command to its executor on enable, plus a static helper
 * that downloads a URL into the plugins folder as name.jar, writing to name.part first and
 * renaming only once the stream has been read to its end.
 */
package me.norvira.wget;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;

import me.norvira.wget.cmd.WgetCMD;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public void onEnable() {
		this.getLogger().info("Starting");
		this.getCommand("wget").setExecutor(new WgetCMD());
	}
	
	public void onDisable() {
		this.getLogger().info("Stoping");
	}
	
	public static boolean downloadFile(String url, String name) {
	    File pluginsDir = new File("plugins");
	    File target = new File(pluginsDir, name + ".jar");
	    File part = new File(pluginsDir, name + ".part");
	    try {
	        // Canonical paths resolve segments such as .., so a name like ../x that would land
	        // outside plugins is refused before any network access.
	        if (!target.getCanonicalFile().toPath().startsWith(pluginsDir.getCanonicalFile().toPath())) {
	            return false;
	        }
	    } catch (IOException e) {
	        e.printStackTrace();
	        return false;
	    }
	    try (BufferedInputStream in = new BufferedInputStream(new URL(url).openStream());
	         FileOutputStream fileOutputStream = new FileOutputStream(part)) {
	        byte dataBuffer[] = new byte[1024];
	        int bytesRead;
	        while ((bytesRead = in.read(dataBuffer, 0, 1024)) != -1) {
	            fileOutputStream.write(dataBuffer, 0, bytesRead);
	        }
	    } catch (IOException e) {
	        e.printStackTrace();
	        return false;
	    }
	    // True only if the rename succeeds, so a true result means the .jar holds the whole
	    // download.
	    return part.renameTo(target);
	}
}
