/* Stand-in for TranslatorUtil of org.colos.ejs.library.utils: the translation tool, not rebuilt. */
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
