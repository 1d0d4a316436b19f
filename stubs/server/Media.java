/*
 * Builds the bytes served under /files/ from the server's state, picking the generator by the file
 * name's prefix. The second dash-separated field gives the store id, or the version for "app-";
 * the third gives the poster number. The apk is a zip holding only version.txt, returned only when
 * the number matches seed's version.versions. The contract is a one-page PDF written by hand with
 * its own xref table, and QR images come from ZXing. Posters fill their top two thirds with a
 * colour taken from a SHA-256 of the store code and poster number. Images are written as 8-bit RGB
 * PNGs by png, and any parse or I/O failure, unknown store or missing plate yields null, which
 * serve sends as a 404.
 */
package server;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The files the app downloads from the backend stand-in {@link MerchantServer} (GET /files/&lt;name&gt;), made from
 * its state: the update apk, the contract PDF, the QR code image and the share posters.
 */
final class Media {
    private Media() {
    }

    static String type(String path) {
        return path.endsWith(".pdf") ? "application/pdf" : path.endsWith(".png") ? "image/png"
                : "application/vnd.android.package-archive";
    }

    static byte[] file(MerchantServer m, String name) {
        String[] p = name.replaceFirst("\\.\\w+$", "").split("-");
        try {
            if (name.startsWith("app-")) return apk(m, Integer.parseInt(p[1]));
            MerchantServer.Store st = m.stores.get(Integer.parseInt(p[1]));
            if (st == null) return null;
            if (name.startsWith("contract-")) return contract(m, st);
            if (name.startsWith("qr-")) return st.plate == null ? null : png(qr(st.plate), 8);
            int i = Integer.parseInt(p[2]);
            if (name.startsWith("poster-")) return png(poster(m, st, i, false), 4);
            if (name.startsWith("share-")) return png(poster(m, st, i, true), 4);
        } catch (RuntimeException | IOException e) {
            return null;
        }
        return null;
    }

    static byte[] apk(MerchantServer m, int version) throws IOException {
        if (m.seed.getAsJsonObject("version").get("versions").getAsInt() != version) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(("versionCode=" + version + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    /** A one-page PDF of the service contract (Helvetica, so only ASCII text). */
    static byte[] contract(MerchantServer m, MerchantServer.Store st) {
        if (st.base == null || st.info == null) return null;
        String[] lines = {"Merchant Service Agreement", "", "Merchant No.: " + st.code, "Account: " + st.owner,
                "Business licence No.: " + MerchantServer.s(st.info, "blNumber"),
                "Legal person ID No.: " + MerchantServer.s(st.info, "lpidNumber"),
                "Settlement account: " + MerchantServer.s(st.billing, "saBankAcctNo"), "",
                st.signedAt == null ? "Status: not signed" : "Signed electronically at " + st.signedAt,
                st.signUrl == null ? "" : "Signature: " + st.signUrl};
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 780 Td 18 TL");
        for (String l : lines)
            text.append(" (").append(l.replaceAll("[^\\x20-\\x7e]", "?").replaceAll("([()\\\\])", "\\\\$1")).append(") Tj T*");
        text.append(" ET");
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** The QR code of the text (ZXing's QRCodeWriter, with its quiet zone), black on white. */
    static int[][] qr(String text) {
        try {
            BitMatrix b = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0);
            int[][] px = new int[b.getHeight()][b.getWidth()];
            for (int y = 0; y < px.length; y++)
                for (int x = 0; x < px[y].length; x++) px[y][x] = b.get(x, y) ? 0x000000 : 0xffffff;
            return px;
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** A poster: a colour of the store and poster number, with the store's QR picture (share version: larger). */
    static int[][] poster(MerchantServer m, MerchantServer.Store st, int i, boolean share) {
        int w = 90, h = 160;
        byte[] c = sha(st.code + "-" + i);
        int color = (c[0] & 0xff) << 16 | (c[1] & 0xff) << 8 | (c[2] & 0xff);
        int[][] px = new int[h][w];
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) px[y][x] = y < h * 2 / 3 ? color : 0xffffff;
        int[][] q = qr(st.plate != null ? st.plate : st.code);
        int size = share ? 2 : 1, top = h - 10 - q.length * size, left = (w - q.length * size) / 2;
        for (int y = 0; y < q.length * size; y++)
            for (int x = 0; x < q.length * size; x++) px[top + y][left + x] = q[y / size][x / size];
        return px;
    }

    static byte[] sha(String s) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** PNG (8-bit RGB) of the pixels, each scaled to a square of scale x scale. */
    static byte[] png(int[][] px, int scale) throws IOException {
        int h = px.length * scale, w = px[0].length * scale;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < h; y++) {
                z.write(0);
                for (int x = 0; x < w; x++) {
                    int c = px[y / scale][x / scale];
                    z.write(c >> 16);
                    z.write(c >> 8);
                    z.write(c);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{(byte) (w >> 24), (byte) (w >> 16), (byte) (w >> 8), (byte) w,
                (byte) (h >> 24), (byte) (h >> 16), (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        int n = data.length;
        out.write(new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n});
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long v = crc.getValue();
        out.write(new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v});
    }
}
