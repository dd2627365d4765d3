/*
 * A final class with no members; it holds no state or behavior.
 */
package com.selrovan.autism;

public final class AutismBase {
}
