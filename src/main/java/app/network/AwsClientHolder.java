package app.network;

import io.reactivex.Scheduler;
import io.reactivex.subjects.PublishSubject;

import okhttp3.OkHttpClient;

/**
 * The payment-confirmation queues of the wallet: the HTTP client that reads them, the queue being
 * polled, and the publisher that hands every raw queue message to the subscribers. One
 * instance is shared by the app.
 */
public final class AwsClientHolder {
  public final OkHttpClient httpClient = new OkHttpClient();
  /** Base of the queues, ending in "/"; a queue is read with GET {queueUrl}{name}. */
  public final String queueUrl = EnvironmentUrlProvider.serverUrl() + "queue/";
  /** The queue being polled, null until the first subscriber, and the worker that polls it. */
  public String polledQueue;
  public Scheduler.Worker poller;
  public final PublishSubject<String> publisher = PublishSubject.create();
}
