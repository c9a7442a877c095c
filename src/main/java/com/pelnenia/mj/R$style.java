/*
 * Declares the final class R$style, with no fields or methods.
 */
package com.pelnenia.mj;

public final class R$style {
}
