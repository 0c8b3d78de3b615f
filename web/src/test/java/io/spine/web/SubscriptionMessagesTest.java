/*
 * Tests the web subscription messages: the Subscribe, Cancel and KeepUp requests and the
 * KeepUpOutcome and SubscriptionOrError results. Requests are built, validated with vBuild where
 * the test calls it, then serialized and parsed back. Each parsed copy must compare equal, with
 * its lists in the same order. The result messages hold their payload in a oneof, so the tests
 * check which case is set, also after parsing, and how protobuf builders merge nested messages
 * into an earlier value.
 */
package io.spine.web;

import com.google.protobuf.Duration;
import com.google.protobuf.Timestamp;

import io.spine.base.Error;
import io.spine.client.SubscriptionId;
import io.spine.client.Topic;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class SubscriptionMessagesTest {

    /**
     * 3600 seconds, one hour, shared by the lifespan and the prolongation.
     */
    private static final Duration HOUR = Duration.newBuilder().setSeconds(3600).build();

    private static SubscriptionId id(String value) {
        return SubscriptionId.newBuilder().setValue(value).build();
    }

    private static Topic topic(String typeUrl) {
        return Topic.newBuilder().setTypeUrl(typeUrl).build();
    }

    @Test
    void subscribeSurvivesValidationAndBytes() throws Exception {
        // vBuild throws ValidationException if a rule breaks, so reaching the parse means two
        // topics and a lifespan pass the rules.
        Subscribe request = Subscribe.newBuilder()
                                     .addTopic(topic("type.spine.io/Book"))
                                     .addTopic(topic("type.spine.io/Author"))
                                     .setLifespan(HOUR)
                                     .vBuild();
        Subscribe parsed = Subscribe.parseFrom(request.toByteArray());

        assertEquals(request, parsed);
        // Repeated fields keep their order across bytes, so the second topic is at index 1.
        assertEquals("type.spine.io/Author", parsed.getTopic(1).getTypeUrl());
        assertEquals(3600, parsed.getLifespan().getSeconds());
    }

    @Test
    void cancelSurvivesValidationAndBytes() throws Exception {
        // Two ids in call order; the parsed copy must hold them the same way.
        Cancel request = Cancel.newBuilder()
                               .addSubscription(id("first"))
                               .addSubscription(id("second"))
                               .vBuild();
        Cancel parsed = Cancel.parseFrom(request.toByteArray());

        assertEquals(request, parsed);
        assertEquals("second", parsed.getSubscription(1).getValue());
    }

    @Test
    void keepUpOutcomeKindTellsWhichFieldHoldsIt() throws Exception {
        // Built with plain build, so no rule is checked here.
        KeepUp request = KeepUp.newBuilder()
                               .addSubscription(id("first"))
                               .setProlongBy(HOUR)
                               .build();
        // setNewValidThru accepts a Timestamp builder and builds it; setting it selects that
        // member of the kind oneof.
        KeepUpOutcome prolonged = KeepUpOutcome.newBuilder()
                                               .setNewValidThru(Timestamp.newBuilder()
                                                                         .setSeconds(42))
                                               .build();
        // setError selects the ERROR case, whose message the last assert reads.
        KeepUpOutcome failed = KeepUpOutcome.newBuilder()
                                            .setError(Error.newBuilder().setMessage("expired"))
                                            .build();

        assertEquals(request, KeepUp.parseFrom(request.toByteArray()));
        // Setting id selects the ID case on the builder itself, with no build needed.
        assertEquals(KeepUpOutcome.KindCase.ID,
                     KeepUpOutcome.newBuilder().setId(id("first")).getKindCase());
        // The kind case is read after parsing, so it must survive serialization too.
        assertEquals(KeepUpOutcome.KindCase.NEW_VALID_THRU,
                     KeepUpOutcome.parseFrom(prolonged.toByteArray()).getKindCase());
        assertEquals(42, prolonged.getNewValidThru().getSeconds());
        assertEquals(KeepUpOutcome.KindCase.ERROR, failed.getKindCase());
        assertEquals("expired", failed.getError().getMessage());
    }

    @Test
    void subscriptionOrErrorToldApartByPayloadCase() throws Exception {
        WebSubscription subscription = WebSubscription.newBuilder()
                                                      .setId(id("first"))
                                                      .setTopic(topic("type.spine.io/Book"))
                                                      .build();
        // Only one payload member is set per message, so the payload case tells a subscription
        // apart from an error.
        SubscriptionOrError ok = SubscriptionOrError.newBuilder()
                                                    .setSubscription(subscription)
                                                    .vBuild();
        SubscriptionOrError error = SubscriptionOrError.newBuilder()
                                                       .setError(Error.newBuilder()
                                                                      .setCode(403))
                                                       .vBuild();

        // Both are parsed back so that the case is read from the wire form.
        SubscriptionOrError parsedOk = SubscriptionOrError.parseFrom(ok.toByteArray());
        SubscriptionOrError parsedError = SubscriptionOrError.parseFrom(error.toByteArray());

        assertEquals(SubscriptionOrError.PayloadCase.SUBSCRIPTION, parsedOk.getPayloadCase());
        assertEquals(subscription, parsedOk.getSubscription());
        assertEquals(SubscriptionOrError.PayloadCase.ERROR, parsedError.getPayloadCase());
        assertEquals(403, parsedError.getError().getCode());
    }

    @Test
    void mergeThroughFieldBuilderKeepsEarlierFields() {
        SubscriptionOrError.Builder withSubscription = SubscriptionOrError.newBuilder();
        // getSubscriptionBuilder selects the subscription case and returns a nested builder whose
        // changes show up in the outer one.
        withSubscription.getSubscriptionBuilder().setId(id("first"));
        WebSubscription.Builder topicOnly = WebSubscription.newBuilder()
                                                           .setTopic(topic("type.spine.io/Book"));
        // mergeFrom merges the nested message field by field instead of replacing it, so the id
        // set above stays and the topic is added.
        withSubscription.mergeFrom(SubscriptionOrError.newBuilder()
                                                      .setSubscription(topicOnly)
                                                      .build());
        SubscriptionOrError.Builder withError = SubscriptionOrError.newBuilder();
        // The same on the error member: code 403 is set through the nested builder, then
        // mergeError adds the message and keeps the code.
        withError.getErrorBuilder().setCode(403);
        withError.mergeError(Error.newBuilder().setMessage("denied").build());

        assertEquals("first", withSubscription.getSubscription().getId().getValue());
        assertEquals("type.spine.io/Book",
                     withSubscription.getSubscription().getTopic().getTypeUrl());
        assertEquals(403, withError.getError().getCode());
        assertEquals("denied", withError.getError().getMessage());
    }
}
