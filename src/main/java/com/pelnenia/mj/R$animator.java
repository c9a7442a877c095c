/*
 * Declares the final class R$animator, with no fields or methods.
 */
package com.pelnenia.mj;

public final class R$animator {
}
