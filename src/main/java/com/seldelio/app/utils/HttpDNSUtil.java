/*
 * Resolves a host name to an IP address over HTTP and rewrites a URL so that its host is replaced
 * by that IP. getIPByHost POSTs the bare name to a fixed resolve endpoint. It parses the JSON
 * reply with Gson into the nested AliDNS, Dns and Ips classes and returns the first IP of the
 * first entry. A non-success status, an empty body, an empty list or any exception gives null
 * instead. getIpUrl does not call the resolver; the caller passes the IP in.
 */
package com.seldelio.app.utils;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.commons.collections4.CollectionUtils;

public class HttpDNSUtil {

    /**
     * 阿里云HttpDNS服务接口
     *
     * @param host 请求域名
     * @return 解析出的第一个IP，失败时为 null
     */
    public synchronized static String getIPByHost(String host) {
        // The request body is the raw host string with no media type, so the resolver receives,
        // for example, just the bytes of "example.com".
        RequestBody body = RequestBody.create(null, host);
        // A new client is built on every call, with 500 ms limits on connect, write and read. A
        // slow or unreachable resolver therefore fails quickly into the catch, and the method
        // returns null.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder
                .connectTimeout(500, TimeUnit.MILLISECONDS)
                .writeTimeout(500, TimeUnit.MILLISECONDS)
                .readTimeout(500, TimeUnit.MILLISECONDS);
        // The Stetho network interceptor makes the resolve exchange visible in a debugging
        // inspector.
        clientBuilder.addNetworkInterceptor(new StethoInterceptor());
        final OkHttpClient client = clientBuilder.build();
        Request request = new Request.Builder().url("http://umc.danuoyi.alicdn.com/multi_dns_resolve").post(body).build();
        Response response = null;
        try {
            response = client.newCall(request).execute();
            if (response.isSuccessful()) {
                String responseText = response.body().string();
                if (!StringUtils.isEmpty(responseText)) {
                    AliDNS aliDNS = new Gson().fromJson(responseText, AliDNS.class);
                    // Both the dns list and the first entry's ips list must be non-empty before
                    // get(0) is used, or indexing would throw. Only the first IP of the first
                    // entry is returned, and all later entries and IPs are ignored.
                    if (CollectionUtils.isNotEmpty(aliDNS.getDns()) &&
                            CollectionUtils.isNotEmpty(aliDNS.getDns().get(0).getIps())) {
                        return aliDNS.getDns().get(0).getIps().get(0).getIp();
                    }
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // The finally block closes the body on every path, including the early returns and
            // exceptions, so the connection is released. The null check covers a failed execute,
            // where no response was ever assigned.
            if (response != null && response.body() != null) {
                response.body().close();
            }
        }
    }

    /**
     * @param url     原来请求的url
     * @param realUrl 这里是域名，IP地址
     * @param ip      服务器ip
     * @return string
     */
    public static String getIpUrl(String url, String realUrl, String ip) {
        // If any argument is null, url comes back unchanged, so passing in the null that
        // getIPByHost returns on failure keeps the original URL.
        if (url == null || realUrl == null || ip == null) {
            return url;
        }
        return url.replaceFirst(realUrl, ip);
    }

    private static class AliDNS {
        @SerializedName("dns")
        private List<Dns> dns;
        @SerializedName("port")
        private int port;

        public List<Dns> getDns() { return this.dns; }

        public int getPort() { return this.port;}

        public void setDns(List<Dns> dns) { this.dns = dns; }

        public void setPort(int port) { this.port = port; }

        public static class Dns {
            @SerializedName("host")
            private String host;
            @SerializedName("ips")
            private List<Ips> ips;
            @SerializedName("port")
            private int port;
            @SerializedName("ttl")
            private int ttl;

            public String getHost() {
                return this.host;
            }

            public List<Ips> getIps() {
                return this.ips;
            }

            public int getPort() {
                return this.port;
            }

            public int getTtl() {
                return this.ttl;
            }

            public void setHost(String host) {
                this.host = host;
            }

            public void setIps(List<Ips> ips) {
                this.ips = ips;
            }

            public void setPort(int port) {
                this.port = port;
            }

            public void setTtl(int ttl) {
                this.ttl = ttl;
            }

            public static class Ips {
                @SerializedName("ip")
                private String ip;
                @SerializedName("spdy")
                private int spdy;

                public String getIp() {
                    return this.ip;
                }

                public int getSpdy() {
                    return this.spdy;
                }

                public void setIp(String ip) {
                    this.ip = ip;
                }

                public void setSpdy(int spdy) {
                    this.spdy = spdy;
                }
            }

        }
    }
}
