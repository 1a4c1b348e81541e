/*
 * Labels that the block-break listener writes into alert messages.
 */
package me.braritra.utils;

public enum Violation {

    	XRAY_POSSIBLE,
    	
    	//Having 10:
    	TYPE_A,
    	//Having 20: 
    	TYPE_B,
    	//Having 30: 
    	TYPE_C;
	
}
