/*
 * Declares the final class R$dimen, with no fields or methods.
 */
package com.pelnenia.mj;

public final class R$dimen {
}
