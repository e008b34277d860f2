/* Stand-in for ResourceLoader of org.opensourcephysics.tools: finds resources by name. */
package org.opensourcephysics.tools;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * getResource gives a URL here; OSP's gives a Resource.
 */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  public static void addSearchPath(String path) { if (!searchPaths.contains(path)) searchPaths.add(path); }

  /** Finds a name as given or under each search path: on the class path, as a file or as a URL. */
  public static URL getResource(String name) {
    List<String> candidates = new ArrayList<String>();
    candidates.add(name);
    for (String path : searchPaths) candidates.add(path+name);
    for (String candidate : candidates) {
      URL url = ResourceLoader.class.getResource("/"+(candidate.startsWith("/") ? candidate.substring(1) : candidate));
      try {
        if (url==null) url = new File(candidate).isFile() ? new File(candidate).toURI().toURL() : new URL(candidate);
        InputStream in = url.openStream();
        in.close();
        return url;
      }
      catch (Exception exc) {}
    }
    return null;
  }
}
