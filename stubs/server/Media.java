/*
 * Keeps uploaded avatar images and posted Jira issue fields in memory. It also draws solid-colour
 * PNG placeholders, builds simple PDFs and pulls named parts out of multipart bodies.
 */
package server;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import static server.Server.*;

/** The CDN (avatar upload), placeholder images, the Jira sink, and the PNG, PDF and multipart code. */
final class Media {
    private final Server s;
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<JsonObject> issues = new ArrayList<>();

    Media(Server s) {
        this.s = s;
    }

    void routes() {
        s.on("POST", "cdn/image", x -> {
            s.accounts.auth(x);
            String id = x.q("imageId") == null ? newId() : x.q("imageId");
            byte[] image = part(x.raw, x.header("Content-Type"), "avatar");
            if (image == null || image.length == 0) throw bad(VALIDATION, "Send the image as the multipart part \"avatar\".");
            if (image.length > 5 << 20) throw bad(VALIDATION, "The image is larger than 5 MB.");
            if (type(image) == null) throw bad(VALIDATION, "The file is not a PNG, JPEG, GIF or WebP image.");
            uploads.put(id, image);
            return m("Urls", List.of(x.base() + "cdn/image/" + id));
        });
        s.on("GET", "cdn/image/{id}", x -> {
            byte[] image = uploads.get(x.p("id"));
            if (image == null) throw error(404, NOT_FOUND, "There is no such image.");
            return new Raw(200, type(image), image, null);
        });
        s.on("GET", "img/{file}", x -> new Raw(200, "image/png", png(x.p("file").replaceAll("\\.png$", ""), 96), null));
        // Unlike Jira, this route checks no credentials and only requires a non-blank summary.
        // Jira also rejects a create request whose fields lack a project or an issue type.
        s.on("POST", "jira/rest/api/2/issue", x -> {
            JsonObject fields = obj(x.body(), "fields");
            String summary = str(fields, "summary");
            if (summary == null || summary.isBlank())
                return new Raw(400, "application/json", GSON.toJson(m("errorMessages", List.of(), "errors", m("summary", "You must specify a summary of the issue."))).getBytes(StandardCharsets.UTF_8), null);
            issues.add(fields);
            // Every key gets the WIZ prefix and a number counting up from 1, whatever project the
            // fields name. Jira builds the key from the named project's own key.
            String id = String.valueOf(10000 + issues.size()), key = "WIZ-" + issues.size();
            log("jira: created " + key + " \"" + summary + "\"");
            String json = GSON.toJson(m("id", id, "key", key, "self", x.base() + "jira/rest/api/2/issue/" + id));
            return new Raw(201, "application/json", json.getBytes(StandardCharsets.UTF_8), null);
        });
    }

    private static String type(byte[] b) {
        if (b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "image/png";
        if (b.length > 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return "image/jpeg";
        if (b.length > 6 && new String(b, 0, 4, StandardCharsets.ISO_8859_1).equals("GIF8")) return "image/gif";
        if (b.length > 12 && new String(b, 8, 4, StandardCharsets.ISO_8859_1).equals("WEBP")) return "image/webp";
        return null;
    }

    /** The bytes of the named part (or of the first file part) of a multipart/form-data body. */
    static byte[] part(byte[] body, String contentType, String name) {
        if (contentType == null || !contentType.contains("boundary=")) return null;
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim();
        String text = new String(body, StandardCharsets.ISO_8859_1), delim = "--" + boundary;
        byte[] firstFile = null;
        for (int pos = text.indexOf(delim); pos >= 0; ) {
            int head = pos + delim.length();
            if (text.startsWith("--", head)) break;
            int headEnd = text.indexOf("\r\n\r\n", head), next = headEnd < 0 ? -1 : text.indexOf("\r\n" + delim, headEnd + 4);
            if (next < 0) break;
            String headers = text.substring(head, headEnd);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next);
            if (headers.contains("name=\"" + name + "\"")) return content;
            if (firstFile == null && headers.contains("filename=")) firstFile = content;
            pos = next + 2;
        }
        return firstFile;
    }

    /** A size x size PNG of one solid colour, chosen from the image id. */
    static byte[] png(String id, int size) {
        float hue = Math.floorMod(id.hashCode(), 360) / 60f, sat = 0.45f, val = 0.85f;
        int sector = (int) hue;
        float f = hue - sector, p = val * (1 - sat), q = val * (1 - sat * f), t = val * (1 - sat * (1 - f));
        float[][] rgb = {{val, t, p}, {q, val, p}, {p, val, t}, {p, q, val}, {t, p, val}, {val, p, q}};
        byte r = (byte) (rgb[sector % 6][0] * 255), g = (byte) (rgb[sector % 6][1] * 255), b = (byte) (rgb[sector % 6][2] * 255);
        byte[] raw = new byte[size * (1 + 3 * size)];
        for (int y = 0; y < size; y++)
            for (int xx = 0; xx < size; xx++) {
                int i = y * (1 + 3 * size) + 1 + 3 * xx;
                raw[i] = r;
                raw[i + 1] = g;
                raw[i + 2] = b;
            }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(typeBytes);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** A minimal A4 PDF: the first line as a heading, the others as wrapped text, 50 lines a page. */
    static byte[] pdf(List<String> lines) {
        List<String> wrapped = new ArrayList<>();
        for (String line : lines) {
            String rest = line;
            while (rest.length() > 95) {
                int cut = rest.lastIndexOf(' ', 95);
                if (cut <= 0) cut = 95;
                wrapped.add(rest.substring(0, cut));
                rest = rest.substring(cut).trim();
            }
            wrapped.add(rest);
        }
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add(null);                                            // the page tree, once the pages are known
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica-Bold /Encoding /WinAnsiEncoding >>");
        StringBuilder kids = new StringBuilder();
        for (int from = 0; from < wrapped.size(); from += 50) {
            StringBuilder text = new StringBuilder("BT 16 TL 50 790 Td\n");
            for (int i = from; i < Math.min(wrapped.size(), from + 50); i++)
                text.append(i == 0 ? "/F2 14 Tf " : i == 1 ? "/F1 10 Tf " : "").append('(').append(pdfText(wrapped.get(i))).append(") Tj T*\n");
            text.append("ET");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R /F2 4 0 R >> >> /Contents "
                    + (objects.size() + 2) + " 0 R >>");
            kids.append(objects.size()).append(" 0 R ");
            objects.add("<< /Length " + text.toString().getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + text + "\nendstream");
        }
        objects.set(1, "<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + (objects.size() - 4) / 2 + " >>");
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String pdfText(String s) {
        StringBuilder sb = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '(' || c == ')' || c == '\\') sb.append('\\').append(c);
            else sb.append(c < 32 || c > 255 ? '?' : c);
        }
        return sb.toString();
    }
}
