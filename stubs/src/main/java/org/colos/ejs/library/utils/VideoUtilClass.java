/* Stand-in for VideoUtilClass of org.colos.ejs.library.utils: the video tool, not rebuilt. */
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
