/*
 * Declares the final class R$id, with no fields or methods.
 */
package com.pelnenia.mj;

public final class R$id {
}
