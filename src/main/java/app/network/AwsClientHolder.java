package app.network;

import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;

/**
 * The payment-confirmation queues of the wallet: the HTTP client that reads them, whether polling
 * has started, and the publisher that hands every raw queue message to the subscribers. One
 * instance is shared by the app.
 */
public final class AwsClientHolder {
  public final OkHttpClient httpClient = new OkHttpClient();
  /** Base of the queues, ending in "/"; a queue is read with GET {queueUrl}{name}. */
  public final String queueUrl = EnvironmentUrlProvider.serverUrl() + "queue/";
  public final AtomicBoolean polling = new AtomicBoolean(false);
  public final PublishSubject<String> publisher = PublishSubject.create();
}
