/* Stand-in for ToolForDataFull of org.opensourcephysics.tools: the full data tool, not rebuilt. */
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {
}
