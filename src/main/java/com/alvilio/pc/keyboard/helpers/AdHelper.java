/*
 * Holds an empty class with no fields or methods.
 */
package com.alvilio.pc.keyboard.helpers;

public class AdHelper {
}
