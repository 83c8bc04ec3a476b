/*
 * Logs each OkHttp exchange. The interceptor passes the request down the chain and times it. It
 * reads the whole response body into a string and logs the status, response headers, the request
 * and a decoded dump of its parameters. It then returns a copy of the response rebuilt from that
 * string. dumpRequest renders the request as its URL. Form fields and small multipart parts are
 * folded in as query parameters, and large parts are listed separately. Any other body is appended
 * as text, or as a byte-count note when isPrintable rejects it.
 */
package com.albeza.albeza_v2.interceptor;

import android.util.Log;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.EOFException;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.List;

import okio.Buffer;

/**
 * {@link Interceptor} that logs each request and its response.
 */
public final class LoggingInterceptor implements Interceptor {
    private static final String TAG = "a";

    /**
     * Returns the request URL together with its body or form parameters, URL-decoded.
     */
    public static String dumpRequest(Request request) {
        String postParams;
        try {
            // If reading the body throws, the dump falls back to the bare URL.
            postParams = readRequestBody(request);
        } catch (Throwable e) {
            e.printStackTrace();
            postParams = request.url().toString();
        }
        try {
            // If decoding fails, the undecoded text is returned unchanged.
            postParams = URLDecoder.decode(postParams);
        } catch (Throwable e) {
            //ignore
        }
        return postParams;
    }

    private static String readRequestBody(Request request) throws IOException {
        final RequestBody body = request.body();
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        if (body instanceof MultipartBody) {
            //处理添加input之外的元素，如文件，图片等
            List<MultipartBody.Part> listParts = ((MultipartBody) body).parts();
            StringBuilder fileMsg = new StringBuilder();
            for (int i = 0, size = listParts.size(); i < size; i++) {
                MultipartBody.Part part = listParts.get(i);
                RequestBody requestBody = part.body();
                String key = null;
                String value = null;

                Headers headers = part.headers();
                if (headers != null && headers.size() != 0) {
                    // Only the first header of each part is parsed. For example, `form-data;
                    // name="avatar"; filename="a.png"` splits into three pieces, and the bare
                    // "form-data" piece is skipped. Each remaining piece keeps the text after "="
                    // with its first and last characters (the quotes) stripped. This gives key
                    // avatar and value a.png.
                    String header = headers.value(0);
                    String[] split = header.split(";");
                    for (String s : split) {
                        if (s.equals("form-data")) {
                            continue;
                        } else if (s.split("=").length < 2) {
                            continue;
                        }
                        String string = s.split("=")[1].substring(1,
                                s.split("=")[1].length() - 1);
                        // The first quoted attribute becomes the key, and the second becomes the
                        // value and ends the scan. Any later attributes are ignored.
                        if (null == key) {
                            key = string;
                        } else {
                            value = string;
                            break;
                        }
                    }
                    if (null != key) {
                        // A part under 1024 bytes is copied into a buffer and added as a query
                        // parameter under its key. A contentLength of -1 (unknown) also falls into
                        // this branch.
                        if (requestBody.contentLength() < 1024) {
                            // 1kb Do not record too long, such as file request
                            //比较小的body全部打印出来，比如input类型请求
                            Buffer requestBuffer = new Buffer();
                            requestBody.writeTo(requestBuffer);
                            urlBuilder.addQueryParameter(key, requestBuffer.readUtf8());
                        } else {
                            //添加文件体的都统一只保存这些文件变量
                            if (fileMsg.length() > 0) {
                                fileMsg.append("&");
                            }
                            // A larger part is recorded only as key=value, using the second
                            // attribute, such as a filename. If the header had no second
                            // attribute, the value is null.
                            fileMsg.append(key).append("=").append(value);
                        }
                    }
                }
            }
            // Output format: the URL with small parts as query parameters, a blank line, then
            // "files = " followed by the &-joined large-part entries.
            return urlBuilder.toString() + "\n\nfiles = " + fileMsg.toString();
        } else {
            if (body != null) {
                final Buffer requestBuffer = new Buffer();
                body.writeTo(requestBuffer);
                if (isPrintable(requestBuffer)) {
                    return urlBuilder.toString() + "\n\n" + requestBuffer.readUtf8();
                } else {
                    return urlBuilder.toString() + "\n\n" + "(binary "
                            + body.contentLength() + "-byte body omitted)";
                }
            } else {
                return urlBuilder.toString();
            }
        }
    }

    /**
     * Returns true if the body in question probably contains human readable text. Uses a small sample
     * of code points to detect unicode control characters commonly used in binary file signatures.
     */
    private static boolean isPrintable(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // At most the first 64 bytes are sampled, and only up to 16 code points of them are
            // checked. A control character that is not whitespace marks the body as binary.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            // If the 64-byte cut splits a multi-byte UTF-8 sequence, readUtf8CodePoint throws, and
            // the body is treated as binary.
            return false;
        }
    }

    // OkHttp's interceptor
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        HttpUrl httpUrl = request.url();
        httpUrl.scheme();
        httpUrl.port();
        httpUrl.host();
        httpUrl.encodedPath();

        // Time is measured in milliseconds with currentTimeMillis, despite the Ns suffix.
        long startNs = System.currentTimeMillis();
        Response response = chain.proceed(chain.request());
        long tookMs = System.currentTimeMillis() - startNs;
        MediaType mediaType = response.body().contentType();
        // string() consumes the response body stream, so it cannot be read again from this
        // response.
        String bodyContent = response.body().string();
        Log.d(TAG, "\n");
        Log.d(TAG, "----------Start----------------");
        Log.d(TAG, "code：| " + response.code());
        Log.d(TAG, "请求头：| " + response.headers());
        Log.d(TAG, "| " + request.toString());
        Log.d(TAG, "\n");
        request.headers();
        Log.d(TAG, "| RequestParams:{" + dumpRequest(request) + "}");
        Log.d(TAG, "\n");
        Log.d(TAG, "| Response:" + bodyContent);
        Log.d(TAG, "----------End:" + tookMs + "毫秒----------");
        // A new body is built from the captured string and media type so that callers can still
        // read the response after logging.
        return response.newBuilder().body(ResponseBody.create(mediaType, bodyContent)).build();
    }
}
