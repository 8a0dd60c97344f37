package com.tormeria.stubhosts;

import org.apache.cxf.jaxws.JaxWsServerFactoryBean;

/**
 * Starts every stand-in host on 127.0.0.1 (none of them is the real system): the HIS web service
 * (SOAP and its ASMX HTTP-GET form), the xy web service, ROC, the waiting-queue system, the
 * payment platform and a business system's payment-result receiver. The ports are the ones
 * application.yml names. Run it with main, or call start() from a test.
 */
public final class StubHosts {

    public static final int SOAP_PORT = 9101;
    public static final int HIS_GET_PORT = 9102;
    public static final int ROC_PORT = 9103;
    public static final int QUEUE_PORT = 9104;
    public static final int PAYMENT_PORT = 9105;
    public static final int CALLBACK_PORT = 9106;

    public static final String QUEUE_USER = "hkdfront";
    public static final String QUEUE_PASSWORD = "queue@2026";
    public static final String QUEUE_KEY = "0123456789abcdeffedcba9876543210";

    private static StubHosts running;

    public final HisStore his = new HisStore();
    public final XyStore xy = new XyStore(his);
    public final RocHost roc = new RocHost();
    public final QueueHost queue = new QueueHost(QUEUE_USER, QUEUE_PASSWORD, QUEUE_KEY);
    public final PaymentHost payment = new PaymentHost();
    public final CallbackReceiver callback = new CallbackReceiver();

    private StubHosts() {
    }

    /** Starts the hosts once per JVM and gives the running set. */
    public static synchronized StubHosts start() throws Exception {
        if (running == null) {
            StubHosts hosts = new StubHosts();
            publish("http://127.0.0.1:" + SOAP_PORT + "/Service.asmx", HisSoapService.class, new HisSoapService(hosts.his));
            publish("http://127.0.0.1:" + SOAP_PORT + "/xy", XySoapService.class, new XySoapService(hosts.xy));
            new JsonHttp(HIS_GET_PORT).route("/Service.asmx/Process",
                    request -> asmxString(hosts.his.process(request.query.get("transCode"), request.query.get("xml"))))
                    .start();
            hosts.roc.start(ROC_PORT);
            hosts.queue.start(QUEUE_PORT);
            hosts.payment.start(PAYMENT_PORT);
            hosts.callback.start(CALLBACK_PORT);
            running = hosts;
        }
        return running;
    }

    private static void publish(String address, Class<?> serviceClass, Object bean) {
        JaxWsServerFactoryBean factory = new JaxWsServerFactoryBean();
        factory.setServiceClass(serviceClass);
        factory.setServiceBean(bean);
        factory.setAddress(address);
        factory.create();
    }

    /** The ASMX HTTP-GET reply: the HIS xml as escaped text in a tempuri string element. */
    private static String asmxString(String xml) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>\r\n<string xmlns=\"http://tempuri.org/\">"
                + xml.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "</string>";
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("stand-in hosts running on 127.0.0.1 ports " + SOAP_PORT + "-" + CALLBACK_PORT);
    }
}
