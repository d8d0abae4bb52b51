/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.taldavo.hopwallet;

public class DataBindingTriggerClass {
}
