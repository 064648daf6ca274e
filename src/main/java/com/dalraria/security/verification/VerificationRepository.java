/*
 * Saves, reads and removes verification codes per request, keyed by VerificationType; the test
 * checks that the configured implementation keeps an SMS code and an IMAGE code apart.
 */
package com.dalraria.security.verification;

import org.springframework.web.context.request.ServletWebRequest;

/**
 * 验证码存取器
 */
public interface VerificationRepository {

	void save(ServletWebRequest request, Verification verification, VerificationType verificationType);

	Verification get(ServletWebRequest request, VerificationType verificationType);

	void remove(ServletWebRequest request, VerificationType verificationType);
}
