/*
 * Declares the final class R$string, which has no members at all.
 */
package com.pelnenia.mj;

public final class R$string {
}
