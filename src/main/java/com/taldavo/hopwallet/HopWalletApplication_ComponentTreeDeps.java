/*
 * An empty final class that holds no state and defines no behaviour.
 */
package com.taldavo.hopwallet;

public final class HopWalletApplication_ComponentTreeDeps {
}
