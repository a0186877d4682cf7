package meituan.api.sign;

/**
 * http请求中使用的相关HEADER定义
 *
 */
public class HttpHeader {
	
	/**
	 * http header name: content-type
	 */
    public final static String HTTP_HEADER_CONTENT_TYPE				        = "Content-Type";
    
    /**
     * http header name: content-md5
     */
    public final static String HTTP_HEADER_CONTENT_MD5				        = "Content-MD5";
    
    /**
     * http header name: accept
     */
    public final static String HTTP_HEADER_ACCEPT					        = "Accept";  
    
    /**
     * http header name: date
     */
    public final static String HTTP_HEADER_DATE			            		= "Date";
    
    /**
     * http header name: useragent
     */
    public final static String HTTP_HEADER_USER_AGENT     		            = "User-Agent";        
 

	/**
	 * content type
	 */
	public final static String CONTENT_TYPE_FORM							= "application/x-www-form-urlencoded; charset=UTF-8";
    
}
