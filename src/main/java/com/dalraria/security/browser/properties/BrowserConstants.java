/*
 * Default URLs for the browser sign-in, form login processing, sign-in success, sign-out, sign-up
 * and invalid-session pages, kept as shared constants so configuration code can fall back to them.
 */
package com.dalraria.security.browser.properties;

/**
 * 浏览器应用常量类
 */
public interface BrowserConstants {
	
	public final static String DEFAULT_SIGN_IN_URL						= "/signIn.html";
	public final static String DEFAULT_SIGN_IN_PROCESSING_URL_FORM		= "/login"; 
	public final static String DEFAULT_SIGN_IN_SUCCESS_URL				= "/index.html";
	
	public final static String DEFAULT_SIGN_OUT_PROCESSING_URL			= "/logout"; 
	public final static String DEFAULT_SIGN_OUT_SUCCESS_URL				= "/signOut.html";
	
	public final static String DEFAULT_SIGN_UP_URL 						= "/signUp.html"; 
	
	public final static String DEFAULT_SESSION_INVALID_URL				= "/session-invalid.html";
}
