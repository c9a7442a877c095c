/*
 * Holds seven public static int arrays whose values all ascend. Six of them rise in steps of one,
 * while attrIdsFrom7f0400ab rises with uneven gaps.
 */
package com.pelnenia.mj;

public final class R$styleable {
  /**
   * Fifteen values, rising by one each step.
   */
  public static final int[] attrIdsFrom7f040042 = {
    2130968642,
    2130968643,
    2130968644,
    2130968645,
    2130968646,
    2130968647,
    2130968648,
    2130968649,
    2130968650,
    2130968651,
    2130968652,
    2130968653,
    2130968654,
    2130968655,
    2130968656
  };
  /**
   * Eleven ascending values, with uneven gaps between neighbours.
   */
  public static final int[] attrIdsFrom7f0400ab = {
    2130968747,
    2130968754,
    2130968781,
    2130968782,
    2130969025,
    2130969264,
    2130969502,
    2130969516,
    2130969623,
    2130969807,
    2130969932
  };
  /**
   * Ten values, rising by one each step.
   */
  public static final int[] attrIdsFrom7f040207 = {
    2130969095,
    2130969096,
    2130969097,
    2130969098,
    2130969099,
    2130969100,
    2130969101,
    2130969102,
    2130969103,
    2130969104
  };
  /**
   * Thirteen values, rising by one each step.
   */
  public static final int[] attrIdsFrom7f040271 = {
    2130969201,
    2130969202,
    2130969203,
    2130969204,
    2130969205,
    2130969206,
    2130969207,
    2130969208,
    2130969209,
    2130969210,
    2130969211,
    2130969212,
    2130969213
  };
  /**
   * Four values, rising by one; this array is declared ahead of attrIdsFrom7f0403fb, although its
   * name sorts after it.
   */
  public static final int[] attrIdsFrom7f04042f = {
    2130969647,
    2130969648,
    2130969649,
    2130969650
  };
  /**
   * Twenty values, rising by one each step.
   */
  public static final int[] attrIdsFrom7f0403fb = {
    2130969595,
    2130969596,
    2130969597,
    2130969598,
    2130969599,
    2130969600,
    2130969601,
    2130969602,
    2130969603,
    2130969604,
    2130969605,
    2130969606,
    2130969607,
    2130969608,
    2130969609,
    2130969610,
    2130969611,
    2130969612,
    2130969613,
    2130969614
  };
  /**
   * Thirteen values, rising by one each step.
   */
  public static final int[] attrIdsFrom7f040647 = {
    2130970183,
    2130970184,
    2130970185,
    2130970186,
    2130970187,
    2130970188,
    2130970189,
    2130970190,
    2130970191,
    2130970192,
    2130970193,
    2130970194,
    2130970195
  };
}
