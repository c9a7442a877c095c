/*
 * Declares the final class R$menu, which has no members at all.
 */
package com.pelnenia.mj;

public final class R$menu {
}
