/*
 * Keeps verification codes in the HTTP session through Spring Social's session strategy, one
 * attribute per code type, so save, get and remove for the same type all address the single key
 * built by getKey.
 */
package com.dalraria.security.browser.session;

import com.dalraria.security.verification.Verification;
import com.dalraria.security.verification.VerificationRepository;
import com.dalraria.security.verification.VerificationType;

import org.springframework.social.connect.web.HttpSessionSessionStrategy;
import org.springframework.social.connect.web.SessionStrategy;
import org.springframework.web.context.request.ServletWebRequest;

/**
 * 基于Session的验证码存取器
 */
public class SessionVerificationRepository implements VerificationRepository {

	public static String SESSION_KEY_PREFIX = "SESSION_KEY_FOR_CODE_";
	/**
	 * Each call reads and writes the session of the request passed in, so codes stored for one
	 * session are not visible to another.
	 */
	private SessionStrategy sessionStrategy = new HttpSessionSessionStrategy();

	@Override
	public void save(ServletWebRequest request, Verification verification, VerificationType verificationCodeType) {
		sessionStrategy.setAttribute(request, this.getKey(request, verificationCodeType), verification);
	}

	@Override
	public Verification get(ServletWebRequest request, VerificationType verificationCodeType) {
		return (Verification) sessionStrategy.getAttribute(request, this.getKey(request, verificationCodeType));
	}

	@Override
	public void remove(ServletWebRequest request, VerificationType codeType) {
		sessionStrategy.removeAttribute(request, this.getKey(request, codeType));
	}

	/**
	 * 构建验证码放入session时的key
	 * 
	 * @param request
	 *            request
	 * @param verificationCodeType
	 *            验证码类型
	 * @return 验证码放入session时的key
	 */
	public String getKey(ServletWebRequest request, VerificationType verificationCodeType) {
		// The request does not change the key; for a type whose toString is "sms" the key is
		// SESSION_KEY_FOR_CODE_SMS, so saving a newer code of that type replaces the older one.
		return SESSION_KEY_PREFIX + verificationCodeType.toString().toUpperCase();
	}
}
