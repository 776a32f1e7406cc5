/*
 * Checked exception that downLoadImages throws to halt downloading between files.
 */
package com.tornera.basic;

public class StopException extends Exception {

	public StopException(String message) {
		super(message);
	}

}
