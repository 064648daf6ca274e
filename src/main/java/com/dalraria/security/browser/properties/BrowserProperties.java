/*
 * Holds the browser module's URLs, bound from properties under dalraria.security.browser, with
 * Lombok supplying getters and setters. Each field keeps its BrowserConstants default unless it is
 * configured; for example, sign-out-success-url=/bye.html in the test replaces signOutSuccessUrl.
 */
package com.dalraria.security.browser.properties;

import org.springframework.boot.context.properties.ConfigurationProperties;

import lombok.Data;

/**
 * 浏览器应用配置项
 */
@Data
@ConfigurationProperties(prefix = "dalraria.security.browser")
public class BrowserProperties {

	private String signInUrl = BrowserConstants.DEFAULT_SIGN_IN_URL;
	private String signInProcessingUrlForm = BrowserConstants.DEFAULT_SIGN_IN_PROCESSING_URL_FORM;
	private String signInSuccessUrl = BrowserConstants.DEFAULT_SIGN_IN_SUCCESS_URL;
	private String signOutProcessingUrl = BrowserConstants.DEFAULT_SIGN_OUT_PROCESSING_URL;
	private String signOutSuccessUrl = BrowserConstants.DEFAULT_SIGN_OUT_SUCCESS_URL;
	private String signUpUrl = BrowserConstants.DEFAULT_SIGN_UP_URL;
	private String sessionInvalidUrl = BrowserConstants.DEFAULT_SESSION_INVALID_URL;
}
