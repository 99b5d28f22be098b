/*
 * Empty class that declares no fields, methods or constructors.
 */
package com.tellarix.zzz.cons;

public class Code {

}
