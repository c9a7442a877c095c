/*
 * Declares the final class R$navigation, which has no members at all.
 */
package com.pelnenia.mj;

public final class R$navigation {
}
