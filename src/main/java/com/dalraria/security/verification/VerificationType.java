/*
 * Kinds of verification code; the repository saves and removes each kind separately.
 */
package com.dalraria.security.verification;

/**
 * 验证码类型
 */
public enum VerificationType {
	IMAGE, SMS
}
