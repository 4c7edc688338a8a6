/*
 * Holds one student document for the certificates screen: an id, a display name, a description and
 * a server path. Certificateslistadapter reads only the name and the path.
 */
package com.welderio.school.donboscogumla.certificates;

public class Certificatesobject {

    private String DocumentID;
    private String DocumentName;
    private String DocumentDescription;
    /**
     * Server path as received, which may contain "~/" or "../../". The adapter rewrites both to
     * "/" before building the image URL.
     */
    private String DocumentPath;


    public String getDocumentID()
    {
        return DocumentID;
    }

    public void setDocumentID(String documentID)
    {
        DocumentID = documentID;
    }

    public String getDocumentName() {
        return DocumentName;
    }

    public void setDocumentName(String documentName) {
        DocumentName = documentName;
    }

    public String getDocumentDescription() {
        return DocumentDescription;
    }

    public void setDocumentDescription(String documentDescription) {
        DocumentDescription = documentDescription;
    }

    public String getDocumentPath() {
        return DocumentPath;
    }

    public void setDocumentPath(String documentPath) {
        DocumentPath = documentPath;
    }
}
