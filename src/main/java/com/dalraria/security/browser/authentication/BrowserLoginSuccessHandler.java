package com.dalraria.security.browser.authentication;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.core.Authentication;

/**
 * Hook for successful browser logins. Implementations decide the response, such as a redirect,
 * using the Authentication that was produced by the login.
 */
public interface BrowserLoginSuccessHandler {

	/**
	 * 当认证成功时被调用
	 * 
	 * @param request
	 *            请求对象
	 * @param response
	 *            响应对象
	 * @param authentication
	 *            认证后的Authentication对象
	 * @throws IOException
	 *             IO异常
	 * @throws ServletException
	 *             Servlet异常
	 */
	void onAuthenticationSuccess(HttpServletRequest request, HttpServletResponse response,
			Authentication authentication) throws IOException, ServletException;
}
