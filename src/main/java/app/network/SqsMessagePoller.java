package app.network;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import timber.log.Timber;

/**
 * One poll of a queue: takes its pending messages (reading a queue empties it) and pushes each one,
 * as the raw JSON text of its envelope, to the holder's publisher. Run periodically.
 */
public final class SqsMessagePoller implements Runnable {
  public final AwsClientHolder client;
  public final String queueName;

  public SqsMessagePoller(AwsClientHolder client, String queueName) {
    this.client = client;
    this.queueName = queueName;
  }

  @Override
  public void run() {
    Request request = new Request.Builder().url(client.queueUrl + queueName).get().build();
    try (Response response = client.httpClient.newCall(request).execute()) {
      ResponseBody body = response.body();
      if (!response.isSuccessful() || body == null) {
        Timber.w("Queue %s answered %d", queueName, response.code());
        return;
      }
      for (JsonElement message : JsonParser.parseString(body.string()).getAsJsonArray()) {
        client.publisher.onNext(message.toString());
      }
    } catch (IOException | RuntimeException e) {
      // A failed poll is skipped; the next one runs a second later.
      Timber.w(e, "Polling queue %s failed", queueName);
    }
  }
}
