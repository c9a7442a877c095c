/*
 * Declares the final class R$raw, with no fields or methods.
 */
package com.pelnenia.mj;

public final class R$raw {
}
