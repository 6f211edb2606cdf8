/*
 * Declares an empty package-private class with no members.
 */
package com.pelvotix.app;

class MyScollview {
}
