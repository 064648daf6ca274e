/*
 * Adapts the session-expiry handling inherited from the parent class to Spring Security's
 * invalid-session hook; the properties given to the constructor go to the parent, and each
 * detection event is forwarded unchanged.
 */
package com.dalraria.security.browser.session;

import com.dalraria.security.browser.properties.BrowserProperties;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.web.session.InvalidSessionStrategy;

/**
 * Session失效处理策略
 */
public class BrowserInvalidSessionStrategy extends AbstractSessionStrategy implements InvalidSessionStrategy {

	public BrowserInvalidSessionStrategy(BrowserProperties browserProperties) {
		super(browserProperties);
	}

	@Override
	public void onInvalidSessionDetected(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		// No extra logic here; the response is left to the inherited handler.
		onSessionInvalid(request, response);
	}
}
