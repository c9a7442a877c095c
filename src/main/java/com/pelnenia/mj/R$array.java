/*
 * Declares the final class R$array, which has no members at all.
 */
package com.pelnenia.mj;

public final class R$array {
}
