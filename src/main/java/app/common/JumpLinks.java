/*
 * Holds fixed outbound link strings as public constants, one per promotion target. Nothing here
 * builds or checks them, so callers take each value whole as the address to open. They are
 * compile-time string constants, so Java inlines them into every class that reads them, and a
 * change here needs those classes rebuilt too.
 */
package app.common;

/**
 * 第三方应用跳转链接常量
 */
public class JumpLinks {

    /**
     * The JD-prefixed links share one host and query layout and differ only in the opaque tracking
     * parameter at the end. Treat that parameter as a single token and replace the whole string
     * rather than editing part of it.
     */
    public static final String JD = "https://union-click.jd.com/jdc?e=618%7Cpc%7C&p=JF8BAOcJK1olXDYDZBoCUBVIMzZNXhpXVhgcDVpCVFRMVnBaRQcLDlZRAAMoUAMJaDtMWUVzBnF0ACcPYABWAxJTTjt9HnUGFigtWC9rXz8WQwRACU8dDRsBVUVWUzlcYw4ZBFhHZCQ6SCN_Vm5DeSx3O39GDAA7ayBrRR8EF2sQXQcCVVhVCEsQM2wJGVkVXgICVF5tOEsUMyRmGmsXXQcDXF5dDkweM28OG1oXWA8BVFhcCUonBG8BKwBAMwNSUlsJDR8eAWpbSV8lbTYBZFldAV8RcS5aD11nbTYAZF1tOEkWAmsBK2slbTY";
    /**
     * JD_SECOND, JD_HOT, JD_CIRCLE and JD_OWNER share their names with constants in ThemeIds, but
     * nothing in this class ties a link to a theme ID. Any pairing is made by the code that reads
     * both.
     */
    public static final String JD_SECOND = "https://union-click.jd.com/jdc?e=618%7Cpc%7C&p=JF8BANsJK1olXDYDZBoCUBVIMzZNXhpXVhgcDwYCXhxDXHBTTkRHA1ocDBsJVEVTbT9aXjVUUUJdDAACFBtFRjdPQx5dSkJdDAACZgpHVTtmQw4ZXgcCV1ptDxVsHWdjWyJwD0ZxKysESBREaDtJe1cZbQMCVV5cDkMXA2g4GFoXXwYBUF5dCHsnA2w4UDUUbQQCVV9VCEgQBWg4G10VXAMAV1xZCUoTBl8PG1IlBlNsUQ5bDR8SV2YKHghHWTYyZF1tD0seF2l6WgkBW3QyZF1dOEgnM20JGl8cbTYyZG4";
    public static final String JD_HOT = "https://union-click.jd.com/jdc?e=618%7Cpc%7C&p=JF8BANsJK1olXDYDZBoCUBVIMzZNXhpXVhgcDwYCXhxDXHBTTkRHA1ocDBsJVEVTbT9aXjVUUUJdDAACFBtFRjdPQx5dSkJdDAACZgpHVTtmQw4ZXgcDVlxtbRxTXm94XEVwHBxVSisfSkhqdDJUXVcZbQMCVV5cDkMXA2g4GFoXXwYBUF5dCHsnA2w4UDUUbQQCVV9VCEgQCm84G10VXAMAV1lYD04eBF8PG1IlBlNsUQ5bDR8SV2YKHghHWTYyZF1tD0seF2l6WgkBW3QyZF1dOEgnM20JGl8cbTYyZG4";
    public static final String JD_CIRCLE = "https://union-click.jd.com/jdc?e=618%7Cpc%7C&p=JF8BANsJK1olXDYDZBoCUBVIMzZNXhpXVhgcDwYCXhxDXHBTTkRHA1ocDBsJVEVTbT9aXjVUUUJdDAACFBtFRjdPQx5dSkJdDAACZgpHVTtmQw4ZXwcEVlhtUyhIAHVjSQV2KkZHLiFVXhRPezBce1cZbQMCVV5cDkMXA2g4GFoXXwYBUF5dCHsnA2w4UDUUbQQCVV9VCEgQCmk4G10VXAMAVl5VC0wVBV8PG1IlBlNsUQ5bDR8SV2YKHghHWTYyZF1tD0seF2l6WgkBW3QyZF1dOEgnM20JGl8cbTYyZG4";
    public static final String JD_OWNER = "https://union-click.jd.com/jdc?e=618%7Cpc%7C&p=JF8BANsJK1olXDYDZBoCUBVIMzZNXhpXVhgcDwYCXhxDXHBTTkRHA1ocDBsJVEVTbT9aXjVUUUJdDAACFBtFRjdPQx5dSkJdDAACZgpHVTtmQw4ZXgcDVl1tABNWGT9cZFlwA0JdPSg-ew8fVm1VXVcZbQMCVV5cDkMXA2g4GFoXXwYBUF5dCHsnA2w4UDUUbQQCVV9VCU0fAG44G10VXAcFVFtcAEMRAl8PG1IlBlNsUQ5bDR8SV2YKHghHWTYyZF1tD0seF2l6WgkBW3QyZF1dOEgnM20JGl8cbTYyZG4";

    /**
     * TAOBAO_HUNDRED and TIAN_INTERNATIONAL are short redirect links. Where they finally land is
     * decided by the link service when they are opened, not by anything in this string.
     */
    public static final String TAOBAO_HUNDRED = "https://m.tb.cn/h.5EfCcsE";
    public static final String TIAN_INTERNATIONAL = "https://m.tb.cn/h.5wAzhjW";
    /**
     * These long values are already percent-encoded. Passing them through UrlCodec.urlEncode would
     * encode each percent sign a second time, turning %3A into %253A.
     */
    public static final String TAOBAO_ONE = "https://s.click.taobao.com/t?union_lens=lensId%3APUB%401710432523%402106c4f2_0d11_18e3db9138c_65f8%4001%40eyJmbG9vcklkIjozODg1Miiwiic3BtQiiI6Il9wb3J0YWxfdjJfcGFnZXNfYWN0aXZpdHlfb2ZmaWNpYWxfaW5kZXhfaHRtIn0ie%3BeventPageId%3A20150318020016122&e=m%3D2%26s%3DVX3HBKZ3T91w4vFB6t2Z2iperVdZeJviU%2F9%2F0taeK29yINtkUhsv0OlJkFEYUf8svWOFHdowK5L5ejHWc1QrvOXC5vG%2Bh6ABTgja3rRtB4MeF4fy3qfBTFhLzFcXsBD3AGIx0oe2X2hZfJ7ZQxC1%2Fb%2BmvmXqUq2iEBnEBk3xaGylLmcSHKfaX1CIFRJhZoJ2keMqUwSQcLQmkqLAwFV6f52mKRQSHwv9HnwLHhiT%2BLwpYNDbakBoZ9FnhkILLCrlgMDBQ9fSnd3nM3K%2BuL8Oz1tzbwUClEhvV0HdtGdqdGzBC1gIwpKWbJuy%2B8b6CZ5sLlvSDWSjVBfkKjFxHVuG8ZNCPMjf6kU6tG6YS7jjfGVPEg9aie2sCWeHW1M6rcHKe2Pc%2Fl6cIOIA98hqo9D9upe%2FhuyRj46RGWuT0Akgen9gYh%2Bm7jOlA%2BD7PuLUBiEeOYQwrhPE0iw%3D";
    public static final String TIAN_SHOP_CONSTANTS = "https://s.click.taobao.com/t?union_lens=lensId%3APUB%401710059936%40213c6793_0d72_18e2783da13_7d44%4001%40eyJmbG9vcklkIjozODg1Miiwiic3BtQiiI6Il9wb3J0YWxfdjJfcGFnZXNfYWN0aXZpdHlfb2ZmaWNpYWxfaW5kZXhfaHRtIn0ie%3BeventPageId%3A20150318020014693&e=m%3D2%26s%3DayhTfGeuRtlw4vFB6t2Z2iperVdZeJviU%2F9%2F0taeK29yINtkUhsv0MdzVZ8gXUeELa%2B0l5eB2aj5ejHWc1QrvOXC5vG%2Bh6ABTgja3rRtB4NWkZk9n%2FSiteodzKcvGnsBAGIx0oe2X2hZfJ7ZQxC1%2FROstmOE9LRyEBnEBk3xaGylLmcSHKfaX1CIFRJhZoJ2keMqUwSQcLSwn1IXvusdyogaseAKBk0cEzJFLUun%2BFG46AnjdArOn%2F3vjLfsu12ng3ZTU9imKkLqRMRIeeARkeEUPrZdrojCPXwMLOkHwZvRxEfA4ATnSBJItNY23aC01qrynWG9ZwwR2cbDLktPLiIOenYkFIXaGWuT0Akgen9gYh%2Bm7jOlA88kvgvzKq4SvRn9s5lIr3k%3D";
}
