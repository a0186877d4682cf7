/*
 * Header names for a request signature, its timestamp, nonce and calling app, and the list of
 * headers that were signed.
 */
package meituan.api.sign;

/**
 * 签名header
 *
 */
public class SignHeaders {

	public static final String S_CA_SIGNATURE           = "S-Ca-Signature";
	public static final String S_CA_TIMESTAMP           = "S-Ca-Timestamp";
	public static final String S_CA_NONCE               = "S-Ca-Nonce";
	public static final String S_CA_APP                 = "S-Ca-App";
	public static final String S_CA_SIGNATURE_HEADERS   = "S-Ca-Signature-Headers";
	
}
