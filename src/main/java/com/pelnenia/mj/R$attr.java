/*
 * Declares the final class R$attr, with no fields or methods.
 */
package com.pelnenia.mj;

public final class R$attr {
}
