package ServiceCalls;

/**
 * Reply of the Base64 image upload: {"Response":[server paths of the saved images]}.
 */
public class ImageBean {
    private String[] Response;

    public String[] getResponse() {
        return Response;
    }
}
