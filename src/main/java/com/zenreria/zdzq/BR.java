package com.zenreria.zdzq;

/**
 * A generated class to help keep track of all the variables that you define in your layout file.
 */
public class BR {
  /**
   * Data binding ids; 0 refers to all variables at once.
   */
  public static final int _all = 0;

  public static final int ScriptData = 1;
}
