package com.dalraria.security.browser.authentication;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.core.AuthenticationException;

/**
 * Hook for failed browser logins. Implementations decide what goes into the response, and the
 * exception passed in carries the reason the login failed.
 */
public interface BrowserLoginFailureHandler {

	/**
	 * 当认证失败时被调用
	 * 
	 * @param request
	 *            请求对象
	 * @param response
	 *            响应对象
	 * @param e
	 *            认证异常
	 * @throws IOException
	 *             IO异常
	 * @throws ServletException
	 *             Servlet异常
	 */
	void onAuthenticationFailure(HttpServletRequest request, HttpServletResponse response, AuthenticationException e)
			throws IOException, ServletException;
}
