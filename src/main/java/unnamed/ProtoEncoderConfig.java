/*
 * Registers encoder singletons for a group of log and telemetry model classes on an EncoderConfig.
 * Each encoder is registered under two classes, so both classes resolve to the same encoder
 * instance. configure keeps no state, so the shared CONFIG instance can be applied to any number
 * of configs.
 */
package unnamed;

public final class ProtoEncoderConfig implements Configurator {

    public static final int CODEGEN_VERSION = 2;

    /**
     * The class is stateless, so this single shared instance can serve every caller that expects a
     * Configurator.
     */
    public static final Configurator CONFIG = new ProtoEncoderConfig();

    @Override
    public void configure(EncoderConfig encoderConfig) {

        LogEventEncoder logEventEncoder = LogEventEncoder.INSTANCE;
        // Each registerEncoder call maps one class to an encoder. Adding a model type means adding
        // a line here with its encoder's INSTANCE, and a class left off this list gets no encoder
        // from this configurator.
        encoderConfig.registerEncoder(LogEvent.class, logEventEncoder);
        encoderConfig.registerEncoder(BatchedLogRequest.class, logEventEncoder);

        ClientInfoEncoder clientInfoEncoder = ClientInfoEncoder.INSTANCE;
        encoderConfig.registerEncoder(ClientInfo.class, clientInfoEncoder);
        encoderConfig.registerEncoder(ClientInfoProxy.class, clientInfoEncoder);

        NetworkRequestEncoder networkRequestEncoder = NetworkRequestEncoder.INSTANCE;
        encoderConfig.registerEncoder(NetworkRequest.class, networkRequestEncoder);
        encoderConfig.registerEncoder(NetworkRequestProxy.class, networkRequestEncoder);

        QosEventEncoder qosEventEncoder = QosEventEncoder.INSTANCE;
        encoderConfig.registerEncoder(QosEvent.class, qosEventEncoder);
        encoderConfig.registerEncoder(QosEventProxy.class, qosEventEncoder);

        SessionEncoder sessionEncoder = SessionEncoder.INSTANCE;
        encoderConfig.registerEncoder(Session.class, sessionEncoder);
        encoderConfig.registerEncoder(SessionProxy.class, sessionEncoder);

        ApplicationInfoEncoder applicationInfoEncoder = ApplicationInfoEncoder.INSTANCE;
        encoderConfig.registerEncoder(ApplicationInfo.class, applicationInfoEncoder);
        encoderConfig.registerEncoder(ApplicationInfoProxy.class, applicationInfoEncoder);

        PrerequestInfoEncoder prerequestInfoEncoder = PrerequestInfoEncoder.INSTANCE;
        encoderConfig.registerEncoder(PrerequestInfo.class, prerequestInfoEncoder);
        encoderConfig.registerEncoder(PrerequestInfoProxy.class, prerequestInfoEncoder);

        OriginProductInfoEncoder originProductInfoEncoder = OriginProductInfoEncoder.INSTANCE;
        encoderConfig.registerEncoder(OriginProductInfo.class, originProductInfoEncoder);
        // OriginProductInfo's encoder also serves ExternalPRequestContext, so changes to that
        // encoder affect both types.
        encoderConfig.registerEncoder(ExternalPRequestContext.class, originProductInfoEncoder);

        NetworkInfoEncoder networkInfoEncoder = NetworkInfoEncoder.INSTANCE;
        encoderConfig.registerEncoder(NetworkInfo3.class, networkInfoEncoder);
        encoderConfig.registerEncoder(NetworkInfoProxy.class, networkInfoEncoder);

        BlobPairEncoder blobPairEncoder = BlobPairEncoder.INSTANCE;
        encoderConfig.registerEncoder(BlobPair.class, blobPairEncoder);
        encoderConfig.registerEncoder(BlobPairProxy.class, blobPairEncoder);
    }
}
