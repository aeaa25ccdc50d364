/*
 * Adds the subclass's header map to each outgoing request and logs every exchange as a
 * NetworkAction appended to a shared list. intercept rewrites and times the call, then hands the
 * request and the response to record. When the call fails with an I/O error, it hands over null
 * instead of a response. record reads JSON bodies without consuming them, so subclasses only
 * supply getHeaders.
 */
package app.network;

import app.data.prefs.ItemHolder;
import app.jira.model.NetworkAction;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import java.io.IOException;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Interceptor of a client: adds the headers of {@link #getHeaders()} to every request and records
 * each exchange in the network cache that the network monitoring screen shows. The Chucker
 * interceptor is added to the same client by {@link BaseApiClient}.
 */
public abstract class HeaderProvider implements Interceptor {
  public final ChuckerInterceptor chuckerInterceptor;
  public final ItemHolder networkCache;

  public HeaderProvider(ChuckerInterceptor chuckerInterceptor, ItemHolder networkCache) {
    this.chuckerInterceptor = chuckerInterceptor;
    this.networkCache = networkCache;
  }

  public abstract Map<String, String> getHeaders();

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request.Builder builder = chain.request().newBuilder();
    for (Map.Entry<String, String> header : getHeaders().entrySet()) {
      // header() replaces any same-named header already on the request, and a null map value goes
      // out as an empty string because OkHttp rejects null header values.
      builder.header(header.getKey(), header.getValue() != null ? header.getValue() : "");
    }
    Request request = builder.build();
    Date startTime = new Date();
    // The duration uses the monotonic nanoTime clock, so tookTime is in nanoseconds and is not
    // affected by wall-clock changes.
    long start = System.nanoTime();
    Response response;
    try {
      response = chain.proceed(request);
    } catch (IOException e) {
      // A failed call is still logged, with status, response headers and body left null, before
      // the original exception propagates.
      record(request, null, startTime, System.nanoTime() - start);
      throw e;
    }
    try {
      record(request, response, startTime, System.nanoTime() - start);
    } catch (IOException e) {
      // The caller never receives this response, so it is closed here to free its connection.
      response.close();
      throw e;
    }
    return response;
  }

  private void record(Request request, Response response, Date startTime, long tookTime) throws IOException {
    String requestBody = "";
    RequestBody body = request.body();
    if (body != null && isJson(body.contentType())) {
      Buffer buffer = new Buffer();
      body.writeTo(buffer);
      requestBody = buffer.readUtf8();
    }
    Integer status = null;
    Map<String, String> responseHeaders = null;
    String responseBody = null;
    long contentLength = 0;
    if (response != null) {
      status = response.code();
      responseHeaders = toMap(response.headers());
      ResponseBody content = response.body();
      if (content != null) {
        contentLength = Math.max(content.contentLength(), 0);
        // Only JSON is kept: the monitoring screen pretty-prints the bodies as JSON.
        if (isJson(content.contentType())) {
          // peekBody copies the body without consuming it, so the caller can still read it; the
          // size then becomes the UTF-8 byte count of that text.
          responseBody = response.peekBody(Long.MAX_VALUE).string();
          contentLength = responseBody.getBytes("UTF-8").length;
        }
      }
    }
    NetworkAction action = new NetworkAction(request.url().toString(), request.method(), status,
        response != null && response.isSuccessful(), contentLength, toMap(request.headers()),
        requestBody, responseHeaders, responseBody, startTime, tookTime);
    // Parallel requests add from several threads, so readers of this list must lock the same
    // object.
    synchronized (networkCache.items) {
      networkCache.items.add(action);
    }
  }

  private static boolean isJson(MediaType type) {
    // Any subtype containing json matches, such as json or problem+json.
    return type != null && type.subtype().contains("json");
  }

  private static Map<String, String> toMap(Headers headers) {
    Map<String, String> map = new LinkedHashMap<>();
    for (String name : headers.names()) {
      map.put(name, headers.get(name));
    }
    return map;
  }
}
