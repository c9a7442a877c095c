/*
 * Declares the final class R$anim, which has no fields or methods.
 */
package com.pelnenia.mj;

public final class R$anim {
}
