/*
 * Declares the final class R$layout, with no fields or methods.
 */
package com.pelnenia.mj;

public final class R$layout {
}
