/*
 * Shared handling for a request whose session is no longer valid: it opens a fresh session and
 * redirects to the configured session-invalid URL. Subclasses decide when onSessionInvalid is
 * called.
 */
package com.dalraria.security.browser.session;

import com.dalraria.security.browser.properties.BrowserProperties;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.web.DefaultRedirectStrategy;
import org.springframework.security.web.RedirectStrategy;

/**
 * Session失效处理策略基类
 */
public abstract class AbstractSessionStrategy {

	private final BrowserProperties browserProperties;
	private final RedirectStrategy redirectStrategy = new DefaultRedirectStrategy();

	protected AbstractSessionStrategy(BrowserProperties browserProperties) {
		this.browserProperties = browserProperties;
	}

	protected void onSessionInvalid(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		// 新建Session, 使浏览器不再携带失效的Session id
		request.getSession();
		// DefaultRedirectStrategy prefixes a relative URL with the context path, so
		// /session-invalid.html becomes /app/session-invalid.html under a context path of /app.
		redirectStrategy.sendRedirect(request, response, browserProperties.getSessionInvalidUrl());
	}
}
