/* Stand-in for ToolForData of org.opensourcephysics.tools: the data tool, a whole program that is
 * not rebuilt here, is only kept. */
package org.opensourcephysics.tools;

public class ToolForData {
  private static ToolForData tool = null;

  public static void setTool(ToolForData newTool) { tool = newTool; }
}
