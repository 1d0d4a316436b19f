/*
 * Collects the merchant app's server calls as static factory methods, each returning an RxJava
 * Observable for one HTTP endpoint. The URL strings are built once, when the class initializes, by
 * joining HOST to a path, and each method reads its URL field at the moment it is called. Every
 * method uses the same chain: an OkGo GET or POST, then query or form parameters or a JSON body,
 * then a JsonConvert for the ResponseData wrapper type, then an ObservableBody adapter so the
 * subscriber receives only the parsed body. No state is kept between calls other than the URL
 * fields, and no method checks its arguments before putting them on the request.
 */
package com.syvirex.merchant.api;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx2.adapter.ObservableBody;
import com.syvirex.merchant.helper.JsonConvert;
import com.syvirex.merchant.model.AccountManagementRequest;
import com.syvirex.merchant.model.AccountSumBean;
import com.syvirex.merchant.model.AddWithdrawCardPersonalRequest;
import com.syvirex.merchant.model.AddWithdrawCardPublicData;
import com.syvirex.merchant.model.AddWithdrawCardPublicRequest;
import com.syvirex.merchant.model.BankInfoResponse;
import com.syvirex.merchant.model.BindingBankBean;
import com.syvirex.merchant.model.BusinessActivityListInfo;
import com.syvirex.merchant.model.BusinessAddCardInfo;
import com.syvirex.merchant.model.BusinessAlertMsgInfo;
import com.syvirex.merchant.model.BusinessFeedbackResponse;
import com.syvirex.merchant.model.BusinessType;
import com.syvirex.merchant.model.CanApplyMonthResponseData;
import com.syvirex.merchant.model.CateGoryResponse;
import com.syvirex.merchant.model.CodeLoginRequest;
import com.syvirex.merchant.model.CommerceDataRequest;
import com.syvirex.merchant.model.CutStoreBean;
import com.syvirex.merchant.model.DataRequest;
import com.syvirex.merchant.model.EnterpriseRequest;
import com.syvirex.merchant.model.FeedbackDetailRequest;
import com.syvirex.merchant.model.ForgetLoginPasswordRequest;
import com.syvirex.merchant.model.GetBankListByBankNameResponse;
import com.syvirex.merchant.model.GetBusinessAlterMsgHomePageResponse;
import com.syvirex.merchant.model.GetBusinessFeedbackByIdBean;
import com.syvirex.merchant.model.GetBusinessInfoByIdResponse;
import com.syvirex.merchant.model.GetBusinessInfoResponse;
import com.syvirex.merchant.model.GetBusinessListBean;
import com.syvirex.merchant.model.GetBusinessOrderInfoResponse;
import com.syvirex.merchant.model.GetCommonQuestion;
import com.syvirex.merchant.model.GetPublicAccountRemitInfoResponse;
import com.syvirex.merchant.model.GetQuestionPageBean;
import com.syvirex.merchant.model.GetRedpacketMoneyBean;
import com.syvirex.merchant.model.GetRegisterBusinessBaseInfoByIdResponse;
import com.syvirex.merchant.model.GetRegisterBusinessInfoResponse;
import com.syvirex.merchant.model.GetRegisterPersonalBankInfoResponse;
import com.syvirex.merchant.model.GetRegisterPublicBankInfoResponse;
import com.syvirex.merchant.model.GetWithdrawRuleData;
import com.syvirex.merchant.model.IdCardFont;
import com.syvirex.merchant.model.ImgPictureRecognition;
import com.syvirex.merchant.model.ListInvoiceData;
import com.syvirex.merchant.model.LoginRequest;
import com.syvirex.merchant.model.MyOrderBean;
import com.syvirex.merchant.model.OrganizationTypeBean;
import com.syvirex.merchant.model.PostBusinessOrderInfoBean;
import com.syvirex.merchant.model.PrivateRequest;
import com.syvirex.merchant.model.RedPacketListBean;
import com.syvirex.merchant.model.RegistCodeRequest;
import com.syvirex.merchant.model.RegisterRequest;
import com.syvirex.merchant.model.ResponseData;
import com.syvirex.merchant.model.SavaBusinessActivityRequest;
import com.syvirex.merchant.model.WithdrawBean;
import com.syvirex.merchant.model.WithdrawCardDetails;
import com.syvirex.merchant.model.WithdrawPasswordRequest;
import com.syvirex.merchant.model.bean.FaceSubmitBean;
import com.syvirex.merchant.model.bean.ListEntry;
import com.syvirex.merchant.model.bean.ShareBean;
import com.syvirex.merchant.model.bean.StaffInfoBean;
import com.syvirex.merchant.model.bean.VersionBean;
import com.syvirex.merchant.model.contract.ContractPreViewReq;
import com.syvirex.merchant.model.contract.ContractRequest;
import com.syvirex.merchant.model.pojo.UserBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every member is static, so callers use WanService.someCall() directly, and all of them share the
 * same URL fields. Each method only describes a request. With the okrx2 adapter, the HTTP call
 * runs when the returned Observable is subscribed, not when the method returns.
 */
public class WanService {
    public static final String HOST = System.getProperty("merchant.host", "http://203.0.113.10:7000");
    private static String homeBannerData = HOST + "banner/json";
    private static String hotKeyUrl = HOST + "hotkey/json";

    /**
     * Private URL fields like this one are reachable only through their wrapper methods. The
     * public ones further down can be read or reassigned by other classes, and a reassignment
     * takes effect on the next call because each method reads its field when it runs.
     */
    private static String registerUrl = HOST + "/business/businessUser/savaBusinessAccount";
    private static String loginUrl = HOST + "/business/businessUser/login";

    private static String getCodeUrl = HOST + "/business/TBusinessMessage/getMessageCode";

    private static String commitMessageCode = HOST + "/business/TBusinessMessage/commitMessageCode";

    private static String getCategoryConfig = HOST + "/business/TBusinessConfig/getCategoryConfig";

    private static String registerBusinessBaseInfo = HOST + "/business/tBusinessAccount/registerBusinessBaseInfo";

    private static String getRegisterBusinessBaseInfoById = HOST + "/business/tBusinessAccount/getRegisterBusinessBaseInfoById";

    private static String getRegisterBusinessInfo = HOST + "/business/tBusinessAccount/getRegisterBusinessInfo";

    /**
     * Public and shared with the saveTransactionPassword method below, whose parameter has the
     * same name. That method has to qualify this field with the class name to reach it.
     */
    public static String saveTransactionPassword = HOST + "/business/tBusinessAccount/saveTransactionPassword";

    private static String registerBusinessInfo = HOST + "/business/tBusinessAccount/registerBusinessInfo";

    private static String businessLicense = HOST + "/business/certification/businessLicense";

    private static String registerBusinessBillingInfo = HOST + "/business/tBusinessAccount/registerBusinessBillingInfo";
    private static String getRegisterBusinessBillingInfo = HOST + "/business/tBusinessAccount/getRegisterBusinessBillingInfo";

    private static String getRegisterPublicBankInfo = HOST + "/business/tBusinessAccount/getRegisterPublicBankInfo";
    private static String registerPublicBankInfo = HOST + "/business/tBusinessAccount/registerPublicBankInfo";

    private static String registerPersonalBankInfo = HOST + "/business/tBusinessAccount/registerPersonalBankInfo";
    private static String getRegisterPersonalBankInfo = HOST + "/business/tBusinessAccount/getRegisterPersonalBankInfo";

    private static String getBankListByBankName  = HOST + "/business/global/getBankListByBankName";

    private static String bankCardORC  = HOST + "/business/certification/bankCardORC";

    /**
     * Used by idCardCertification further down. The method and the field share a name, which Java
     * allows because fields and methods live in separate namespaces.
     */
    public static String idCardCertification  = HOST + "/business/certification/idCardCertification";

    /**
     * Target of faceCertification, which posts a whole FaceSubmitBean serialized as JSON.
     */
    public static String faceCertification  = HOST + "/business/certification/faceCertification";

    private static String registerCommit  = HOST + "/business/tBusinessAccount/registerCommit";

    private static String getLoginCode  = HOST + "/business/TBusinessMessage/getLoginCode";

    private static String getRegisterMessageCode  = HOST + "/business/TBusinessMessage/getRegisterMessageCode";

    private static String commitRegisterMessageCode  = HOST + "/business/TBusinessMessage/commitRegisterMessageCode";

    /**
     * The method that reads this field is named getaccountmoney, but the path it calls is
     * getMyBalance. Search by path, not by method name, when tracing server behaviour.
     */
    private static String getaccountmoney  = HOST + "/business/tBusinessWallet/getMyBalance";

    private static String getRedpacketMoney  = HOST + "/business/v2/redPacket/getRedpacketMoney";

    /**
     * Read by getbindingbank, which GETs the card list with no parameters and parses a JSON array
     * into a List.
     */
    private static String getbindingbank  = HOST + "/business/tBusinessWallet/getCardListById";

    private static String codeLogin  = HOST + "/business/businessUser/codeLogin";

    public static String reCommit = HOST + "/business/tBusinessAccount/reCommit";

    public static String forgetLoginPassword = HOST + "/business/tBusinessSecurity/forgetLoginPassword";

    public static String apply = HOST + "/business/v2/redPacket/apply";

    public static String getApplyMoney = HOST + "/business/v2/redPacket/getApplyMoney";

    /**
     * Gson serializes a RegisterRequest to JSON, so the keys on the wire come from that class's
     * field names, not from these parameter names. The explicit type witness on post is needed
     * because Java cannot infer the type parameter of the first call in a chain from the converter
     * and adapter that follow it.
     */
    public static Observable<ResponseData<UserBean>> register(String businessAccount,String businessPassword,
                                                              String registerId) {
        // The empty braces create an anonymous JsonConvert subclass. That keeps the full type
        // ResponseData<UserBean> in the subclass's generic superclass signature instead of letting
        // erasure drop it, and a converter can read it by reflection to parse nested generics.
        // Dropping the braces would leave only the raw type at runtime.
        return OkGo.<ResponseData<UserBean>>post(registerUrl).upJson(
                GsonUtils.toJson(new RegisterRequest(businessAccount,businessPassword,registerId)))
                .converter(new JsonConvert<ResponseData<UserBean>>() {
        }).adapt(new ObservableBody<ResponseData<UserBean>>());
    }

    /**
     * Same argument shape and response type as register, so one subscriber can handle both. Only
     * the endpoint and the request class (LoginRequest) differ.
     */
    public static Observable<ResponseData<UserBean>> login(String businessAccount,String businessPassword,
                                                              String registerId) {
        return OkGo.<ResponseData<UserBean>>post(loginUrl).upJson(
                GsonUtils.toJson(new LoginRequest(businessAccount,businessPassword,registerId)))
                .converter(new JsonConvert<ResponseData<UserBean>>() {
                }).adapt(new ObservableBody<ResponseData<UserBean>>());
    }

    /**
     * For a GET, OkGo appends params to the URL, so phoneNum travels in the query string.
     * getLoginCode, getRegisterMessageCode and getBankMsgCode send the same key to different
     * paths, so choosing the wrong method reaches a different endpoint with an identical request.
     */
    public static Observable<ResponseData<String>> getCode(String phoneNum) {
        return OkGo.<ResponseData<String>>get(getCodeUrl).params("phoneNum",phoneNum).converter(
                new JsonConvert<ResponseData<String>>() {
                }).adapt(new ObservableBody<ResponseData<String>>());
    }
    /**
     * RegistCodeRequest takes the code first and the phone number second, the reverse of this
     * method's parameters. Swapping them at the constructor call would put each value under the
     * other's JSON key, and the compiler would not notice because both are Strings.
     */
    public static Observable<ResponseData<String>> commintCode(String phoneNum,String code) {
        return OkGo.<ResponseData<String>>post(commitMessageCode).upJson(
                GsonUtils.toJson(new RegistCodeRequest(code,phoneNum))).converter(
                new JsonConvert<ResponseData<String>>() {
                }).adapt(new ObservableBody<ResponseData<String>>());
    }
    /**
     * Sends no parameters. The data part of the reply is a JSON array, which the anonymous
     * converter turns into a List of CateGoryResponse thanks to the nested generic type it
     * records.
     */
    public static Observable<ResponseData<List<CateGoryResponse>>> getCategory() {
        return OkGo.<ResponseData<List<CateGoryResponse>>>get(getCategoryConfig).converter(
                new JsonConvert<ResponseData<List<CateGoryResponse>>>() {
                }).adapt(new ObservableBody<ResponseData<List<CateGoryResponse>>>());
    }

    /**
     * The ten values are copied positionally into DataRequest. Nine are Strings, so only the
     * argument order at the constructor call keeps each value under its intended JSON key, and a
     * transposition compiles silently. environmentPicUrl is a raw List, so Gson serializes each
     * element by its runtime type.
     */
    public static Observable<ResponseData<String>> data(String areaId,String businessAddress,
                        String businessName,String categoryId,
                        String categoryName,String cityId,String crashTablePicUrl,String doorPicUrl,
                                                        List environmentPicUrl,String provinceId) {
        return OkGo.<ResponseData<String>>post(registerBusinessBaseInfo).upJson(
                GsonUtils.toJson(new DataRequest(areaId,businessAddress,businessName,categoryId,categoryName,
                        cityId,crashTablePicUrl,doorPicUrl,environmentPicUrl,provinceId))).converter(
                new JsonConvert<ResponseData<String>>() {
                }).adapt(new ObservableBody<ResponseData<String>>());
    }

    /**
     * Reads from the same resource family that data() writes to via registerBusinessBaseInfo. This
     * GET sends no parameters of its own.
     */
    public static Observable<ResponseData<GetRegisterBusinessBaseInfoByIdResponse>> getRegisterBusinessBaseInfoById() {
        return OkGo.<ResponseData<GetRegisterBusinessBaseInfoByIdResponse>>get
                (getRegisterBusinessBaseInfoById).converter(
                new JsonConvert<ResponseData<GetRegisterBusinessBaseInfoByIdResponse>>() {
                }).adapt(new ObservableBody<ResponseData<GetRegisterBusinessBaseInfoByIdResponse>>());
    }

    /**
     * Eighteen arguments pass positionally into CommerceDataRequest, and seventeen of them are
     * Strings. The order at the constructor call is therefore the only thing that keeps, for
     * example, blNumber from landing under blCopy's key. businessType is a boxed Integer, so a
     * caller may pass null without an unboxing error here.
     */
    public static Observable<ResponseData<String>> registerBusinessInfo(String blCompanyAddress,String blCompanyName,
                                                                              String blCopy,String blNumber,
                                                                              String blValidTime,String email,
                                                                              String legalPersonMobileNumber,
                                                                              String lpidCopy,
                                                                              String lpidName,String lpidNational,
                                                                              String lpidNumber,String lpidValidTime,
                                                                              String ocCopy,String ocNumber,
                                                                              String ocValidTime,
                                                                              String trcCopy,
                                                                              String trcNumber,
                                                                              Integer businessType) {
        return OkGo.<ResponseData<String>>post(registerBusinessInfo).upJson(
                GsonUtils.toJson(new CommerceDataRequest(blCompanyAddress,blCompanyName,blCopy,blNumber,blValidTime,email,legalPersonMobileNumber,
                        lpidCopy,lpidName,lpidNational,lpidNumber,lpidValidTime,ocCopy,ocNumber,
                        ocValidTime,trcCopy,trcNumber,businessType))).converter(
                new JsonConvert<ResponseData<String>>() {
                }).adapt(new ObservableBody<ResponseData<String>>());
    }

    /**
     * Counterpart read for registerBusinessInfo. It takes no arguments and parses the data part of
     * the reply into GetRegisterBusinessInfoResponse.
     */
    public static Observable<ResponseData<GetRegisterBusinessInfoResponse>> getRegisterBusinessInfo() {
        return OkGo.<ResponseData<GetRegisterBusinessInfoResponse>>get(getRegisterBusinessInfo).converter(
                new JsonConvert<ResponseData<GetRegisterBusinessInfoResponse>>() {}).
                adapt(new ObservableBody<ResponseData<GetRegisterBusinessInfoResponse>>());
    }

    /**
     * Although the parameter is called image, only its string is sent, as the url query parameter
     * of a GET. No file content is uploaded by this call, and the recognition result comes back as
     * ImgPictureRecognition.
     */
    public static Observable<ResponseData<ImgPictureRecognition>> businessLicense(String image) {
        return OkGo.<ResponseData<ImgPictureRecognition>>get(businessLicense)
                .params("url",image).converter(
                new JsonConvert<ResponseData<ImgPictureRecognition>>() {
                }).adapt(new ObservableBody<ResponseData<ImgPictureRecognition>>());
    }

    /**
     * Builds the same EnterpriseRequest as registerPublicBankInfo from the same four values in the
     * same order; only the target path differs. A change to one constructor call usually needs the
     * matching change in the other.
     */
    public static Observable<ResponseData<String>> registerBusinessBillingInfo(String bankName, String saBankAcctNo, String bankCode, String saType) {
        return OkGo.<ResponseData<String>>post(registerBusinessBillingInfo).upJson(
                GsonUtils.toJson(new EnterpriseRequest(bankName,saBankAcctNo,bankCode,saType))).converter(
                new JsonConvert<ResponseData<String>>() {
                }).adapt(new ObservableBody<ResponseData<String>>());
    }

    /**
     * Parses into GetRegisterPublicBankInfoResponse, the same type used by
     * getRegisterPublicBankInfo. Both readers share one model class even though they call
     * different paths.
     */
    public static Observable<ResponseData<GetRegisterPublicBankInfoResponse>> getRegisterBusinessBillingInfo() {
        return OkGo.<ResponseData<GetRegisterPublicBankInfoResponse>>get(getRegisterBusinessBillingInfo).converter(
                new JsonConvert<ResponseData<GetRegisterPublicBankInfoResponse>>() {}).
                adapt(new ObservableBody<ResponseData<GetRegisterPublicBankInfoResponse>>());
    }

    /**
     * Body shape is identical to registerBusinessBillingInfo: bankName, saBankAcctNo, bankCode and
     * saType, in that constructor order.
     */
    public static Observable<ResponseData<String>> registerPublicBankInfo(String bankName,String saBankAcctNo, String bankCode, String saType) {
        return OkGo.<ResponseData<String>>post(registerPublicBankInfo).upJson(
                GsonUtils.toJson(new EnterpriseRequest(bankName,saBankAcctNo,bankCode,saType))).converter(
                new JsonConvert<ResponseData<String>>() {
                }).adapt(new ObservableBody<ResponseData<String>>());
    }

    /**
     * No parameters. The result type matches getRegisterBusinessBillingInfo, so views can render
     * either reply with the same code.
     */
    public static Observable<ResponseData<GetRegisterPublicBankInfoResponse>> getRegisterPublicBankInfo() {
        return OkGo.<ResponseData<GetRegisterPublicBankInfoResponse>>get(getRegisterPublicBankInfo).converter(
                new JsonConvert<ResponseData<GetRegisterPublicBankInfoResponse>>() {}).
                adapt(new ObservableBody<ResponseData<GetRegisterPublicBankInfoResponse>>());
    }

    /**
     * PrivateRequest takes contactMobileNumber, msgCode, saBankAcctNo and saType in the same order
     * as this method. Unlike the public-account variant, the body carries an SMS code and has no
     * bank name or bank code.
     */
    public static Observable<ResponseData<String>> registerPersonalBankInfo(String contactMobileNumber, String msgCode, String saBankAcctNo, String saType) {
        return OkGo.<ResponseData<String>>post(registerPersonalBankInfo).upJson(
                GsonUtils.toJson(new PrivateRequest(contactMobileNumber,msgCode,saBankAcctNo,saType))).converter(
                new JsonConvert<ResponseData<String>>() {
                }).adapt(new ObservableBody<ResponseData<String>>());
    }

    /**
     * Reads back what registerPersonalBankInfo saved, parsed into
     * GetRegisterPersonalBankInfoResponse.
     */
    public static Observable<ResponseData<GetRegisterPersonalBankInfoResponse>> getRegisterPersonalBankInfo() {
        return OkGo.<ResponseData<GetRegisterPersonalBankInfoResponse>>get(getRegisterPersonalBankInfo).converter(
                new JsonConvert<ResponseData<GetRegisterPersonalBankInfoResponse>>() {}).
                adapt(new ObservableBody<ResponseData<GetRegisterPersonalBankInfoResponse>>());
    }

    /**
     * bankName goes into the query string, and the data part of the reply is a JSON array parsed
     * into a List. An empty search string is still sent as an empty query value rather than being
     * skipped here.
     */
    public static Observable<ResponseData<List<GetBankListByBankNameResponse>>> getBankListByBankName(String bankName) {
        return OkGo.<ResponseData<List<GetBankListByBankNameResponse>>>get(getBankListByBankName).params("bankName",bankName)
                .converter(new JsonConvert<ResponseData<List<GetBankListByBankNameResponse>>>() {
                }).adapt(new ObservableBody<ResponseData<List<GetBankListByBankNameResponse>>>());
    }

    /**
     * This is the only POST in the class that uses params instead of upJson. OkGo therefore sends
     * imagePath as a form-encoded field in the request body rather than as JSON. Switching it to
     * upJson would change the content type the server receives.
     */
    public static Observable<ResponseData<BankInfoResponse>> bankCardORC(String imagePath) {
        return OkGo.<ResponseData<BankInfoResponse>>post(bankCardORC).params("imagePath",imagePath)
                .converter(new JsonConvert<ResponseData<BankInfoResponse>>() {
                }).adapt(new ObservableBody<ResponseData<BankInfoResponse>>());
    }

    /**
     * A GET with no parameters whose reply is just a String. reCommit has the same shape but calls
     * a different path.
     */
    public static Observable<ResponseData<String>> registerCommit() {
        return OkGo.<ResponseData<String>>get(registerCommit).converter(
                new JsonConvert<ResponseData<String>>() {}).
                adapt(new ObservableBody<ResponseData<String>>());
    }

    /**
     * Calls the getMyBalance path despite the method name. The data part of the reply is parsed
     * into AccountSumBean.
     */
    public static Observable<ResponseData<AccountSumBean>> getaccountmoney()
    {
        return OkGo.<ResponseData<AccountSumBean>>get(getaccountmoney).converter(
                new JsonConvert<ResponseData<AccountSumBean>>() {}).
                adapt(new ObservableBody<ResponseData<AccountSumBean>>());
    }

    /**
     * Reads from the v2 redPacket family of paths, which apply, getApplyMoney and getPacketList
     * also use.
     */
    public static Observable<ResponseData<GetRedpacketMoneyBean>> getRedpacketMoney()
    {
        return OkGo.<ResponseData<GetRedpacketMoneyBean>>get(getRedpacketMoney).converter(
                new JsonConvert<ResponseData<GetRedpacketMoneyBean>>() {}).
                adapt(new ObservableBody<ResponseData<GetRedpacketMoneyBean>>());
    }

    /**
     * Public URL fields declared between methods still initialize with the other static fields, in
     * textual order, after HOST. Where they sit relative to the methods does not matter.
     */
    public static String geBusinessMessageCodeById = HOST + "/business/TBusinessMessage/geBusinessMessageCodeById";
    public static String getBusinessEarningInfoById  = HOST + "/business/tBusiness/getBusinessEarningInfoById";

    public static String getPacketList = HOST + "/business/v2/redPacket/getPacketList";

    /**
     * No parameters; the data part of the reply is parsed into GetBusinessInfoByIdResponse.
     */
    public static Observable<ResponseData<GetBusinessInfoByIdResponse>> getBusinessEarningInfoById() {
        return OkGo.<ResponseData<GetBusinessInfoByIdResponse>>get(getBusinessEarningInfoById).converter(
                new JsonConvert<ResponseData<GetBusinessInfoByIdResponse>>() {}).
                adapt(new ObservableBody<ResponseData<GetBusinessInfoByIdResponse>>());
    }

    public static String getBusinessAlterMsgHomePage  = HOST + "/business/TBusinessAlert/getBusinessAlterMsgHomePage";

    /**
     * Returns a List because the data part of the reply is a JSON array. deleteTopMsg works on the
     * same TBusinessAlert path family.
     */
    public static Observable<ResponseData<List<GetBusinessAlterMsgHomePageResponse>>> getBusinessAlterMsgHomePage() {
        return OkGo.<ResponseData<List<GetBusinessAlterMsgHomePageResponse>>>get(getBusinessAlterMsgHomePage).converter(
                new JsonConvert<ResponseData<List<GetBusinessAlterMsgHomePageResponse>>>() {}).
                adapt(new ObservableBody<ResponseData<List<GetBusinessAlterMsgHomePageResponse>>>());
    }

    public static String getPublicAccountRemitInfo  = HOST + "/business/tBusinessAccount/getPublicAccountRemitInfo";

    /**
     * msgId goes in the query string. The remit details come back as
     * GetPublicAccountRemitInfoResponse.
     */
    public static Observable<ResponseData<GetPublicAccountRemitInfoResponse>> getPublicAccountRemitInfo(String msgId) {
        return OkGo.<ResponseData<GetPublicAccountRemitInfoResponse>>get(getPublicAccountRemitInfo).params("msgId",msgId).converter(
                new JsonConvert<ResponseData<GetPublicAccountRemitInfoResponse>>() {}).
                adapt(new ObservableBody<ResponseData<GetPublicAccountRemitInfoResponse>>());
    }

    public static String confirmRemit  = HOST + "/business/tBusinessAccount/confirmRemit";

    /**
     * Inside the method, confirmRemit refers to the String field, not to the method itself,
     * because Java resolves a bare name in expression position to the field. The same holds for
     * every method here that shares its field's name.
     */
    public static Observable<ResponseData<String>> confirmRemit() {
        return OkGo.<ResponseData<String>>get(confirmRemit).converter(
                new JsonConvert<ResponseData<String>>() {}).
                adapt(new ObservableBody<ResponseData<String>>());
    }

    /**
     * Parses a JSON array of bound cards into BindingBankBean items. The call takes no arguments.
     */
    public static Observable<ResponseData<List<BindingBankBean>>> getbindingbank()
    {
        return OkGo.<ResponseData<List<BindingBankBean>>>get(getbindingbank).converter(
                new JsonConvert<ResponseData<List<BindingBankBean>>>() {}).
                adapt(new ObservableBody<ResponseData<List<BindingBankBean>>>());
    }

    public static String getbindingQrcode = HOST + "/business/TBusinessQrcode/bindQrcode";
    public static String getBusinessQrcode  = HOST + "/business/TBusinessQrcode/getBusinessQrcode";

    /**
     * Despite the get prefix, this GETs the bindQrcode path, sending qrcodeId as a query
     * parameter.
     */
    public static Observable<ResponseData<String>> getbindingQrcode(String qrcodeId) {
        return OkGo.<ResponseData<String>>get(getbindingQrcode).params("qrcodeId",qrcodeId)
                .converter(new JsonConvert<ResponseData<String>>() {}).adapt(new ObservableBody<ResponseData<String>>());
    }

    /**
     * A parameterless GET whose reply data is a single String.
     */
    public static Observable<ResponseData<String>> getBusinessQrcode() {
        return OkGo.<ResponseData<String>>get(getBusinessQrcode).converter(
                new JsonConvert<ResponseData<String>>() {}).
                adapt(new ObservableBody<ResponseData<String>>());
    }

    public static String checkQrcode = HOST + "/business/TBusinessQrcode/checkQrcode";

    /**
     * The url argument is sent as a query parameter. OkGo URL-encodes query values, so a full link
     * with its own ? and & characters still arrives as one value.
     */
    public static Observable<ResponseData<String>> checkQrcode(String url) {
        return OkGo.<ResponseData<String>>get(checkQrcode).
                params("url",url).converter(
                new JsonConvert<ResponseData<String>>() {
                }).adapt(new ObservableBody<ResponseData<String>>());
    }

    public static String getBusinessInfo = HOST + "/business/tBusiness/getBusinessInfo";
    public static String updateBusinessInfo  = HOST + "/business/tBusiness/updateBusinessInfo";

    /**
     * id goes in the query string, and the result is parsed into GetBusinessInfoResponse.
     */
    public static Observable<ResponseData<GetBusinessInfoResponse>> getBusinessInfo(String id) {
        return OkGo.<ResponseData<GetBusinessInfoResponse>>get(getBusinessInfo).
                params("id", id).converter(
                new JsonConvert<ResponseData<GetBusinessInfoResponse>>() {
                }).adapt(new ObservableBody<ResponseData<GetBusinessInfoResponse>>());
    }

    /**
     * Nine values pass positionally into AccountManagementRequest, eight of them Strings, so
     * argument order at the constructor call determines which JSON key each one lands under.
     * businessPicList is a raw List, and Gson serializes each element by its runtime type.
     */
    public static Observable<ResponseData<String>> updateBusinessInfo(String businessAddress,String businessEnvironment,
                                                                      String businessFeature,
                                                                      String businessOpenDayTime,String businessOpenHourTime, String businessPhone,
                                                                      List businessPicList,
                                                                      String businessServer,String headPicUrl) {
        return OkGo.<ResponseData<String>>post(updateBusinessInfo).upJson(
                GsonUtils.toJson(new AccountManagementRequest(businessAddress,
                        businessEnvironment,businessFeature,businessOpenDayTime,businessOpenHourTime,businessPhone,businessPicList,businessServer,headPicUrl))).
                converter(new JsonConvert<ResponseData<String>>() {
                }).adapt(new ObservableBody<ResponseData<String>>());
    }

    public static String loginOut = HOST + "/business/businessUser/loginOut";

    /**
     * A parameterless GET to the loginOut path; it clears no local state in this class.
     */
    public static Observable<ResponseData<String>> loginOut() {
        return OkGo.<ResponseData<String>>get(loginOut).converter(
                new JsonConvert<ResponseData<String>>() {}).
                adapt(new ObservableBody<ResponseData<String>>());
    }

    public static String savaBusinessActivity = HOST + "/business/tBusinessActivity/savaBusinessActivity";

    /**
     * The start time, end time and show time are Strings passed through as given, with no format
     * check here. picUrl is a raw List, like the other picture lists in this class.
     */
    public static Observable<ResponseData<String>> savaBusinessActivity(String activityEndTime,String activityName,
                                                                        String activityRemarks,String activityStartTime,
                                                                        List picUrl,String showTime) {
        return OkGo.<ResponseData<String>>post(savaBusinessActivity).
                upJson(GsonUtils.toJson(new SavaBusinessActivityRequest(activityEndTime,
                        activityName,activityRemarks,activityStartTime,picUrl,showTime))).converter(
                new JsonConvert<ResponseData<String>>() {
                }).adapt(new ObservableBody<ResponseData<String>>());
    }

    public static String getBusinessActivityById = HOST + "/business/tBusinessActivity/getBusinessActivityById";

    /**
     * Despite the name, this POSTs the caller's map as the JSON body, so the caller chooses every
     * key. Gson writes each entry as a JSON member. The reply is wrapped in ListEntry,
     * parameterized with BusinessActivityListInfo.
     */
    public static Observable<ResponseData<ListEntry<BusinessActivityListInfo>>>
    getBusinessActivityById(Map<String,Object> params) {
        return OkGo.<ResponseData<ListEntry<BusinessActivityListInfo>>>post
                (getBusinessActivityById).upJson(GsonUtils.toJson(params)).
                converter(new JsonConvert<ResponseData<ListEntry<BusinessActivityListInfo>>>() {
                }).adapt(new ObservableBody<ResponseData<ListEntry<BusinessActivityListInfo>>>());
    }

    public static String getMyOrderDetail  = HOST + "/business/V2/TBusinessOrder/getMyOrderDetail";

    /**
     * upJson sends the json string as is. The caller must supply complete, valid JSON, because
     * malformed text reaches the server unchanged.
     */
    public static Observable<ResponseData<MyOrderBean>> getMyOrderDetail(String json) {
        return OkGo.<ResponseData<MyOrderBean>>post(getMyOrderDetail).upJson(json).
                converter(new JsonConvert<ResponseData<MyOrderBean>>() {
                }).adapt(new ObservableBody<ResponseData<MyOrderBean>>());
    }

    public static String getBusinessOrderInfo = HOST + "/business/tBusiness/getBusinessOrderInfo";

    /**
     * The startTime and endTime pair is wrapped in GetBusinessOrderInfoResponse and sent as the
     * request body. The reply is parsed into PostBusinessOrderInfoBean, so the request and result
     * classes must not be swapped.
     */
    public static Observable<ResponseData<PostBusinessOrderInfoBean>>
    getBusinessOrderInfo(String startTime,String endTime) {
        return OkGo.<ResponseData<PostBusinessOrderInfoBean>>post
                (getBusinessOrderInfo).upJson(GsonUtils.toJson
                (new GetBusinessOrderInfoResponse(startTime,endTime))).
                converter(new JsonConvert<ResponseData<PostBusinessOrderInfoBean>>() {
                }).adapt(new ObservableBody<ResponseData<PostBusinessOrderInfoBean>>());
    }

    public static String businessFeedback  = HOST + "/business/tBusinessSecurity/businessFeedback";

    /**
     * The body is a BusinessFeedbackResponse built from content, a raw image List and a boxed
     * Integer type, in that constructor order.
     */
    public static Observable<ResponseData<String>> businessFeedback(String content,List image,Integer type) {
        return OkGo.<ResponseData<String>>post(businessFeedback).upJson(
                GsonUtils.toJson(new BusinessFeedbackResponse(content,image,type))).
                converter(new JsonConvert<ResponseData<String>>() {
                }).adapt(new ObservableBody<ResponseData<String>>());
    }

    public static String getBusinessFeedbackById = HOST + "/business/tBusinessSecurity/getBusinessFeedbackById";

    /**
     * Takes a prebuilt JSON string, like getQuestionPage and getInvoiceList, so the request body's
     * keys are decided by the caller, not here.
     */
    public static Observable<ResponseData<GetBusinessFeedbackByIdBean>> getBusinessFeedbackById(String json) {
        return OkGo.<ResponseData<GetBusinessFeedbackByIdBean>>post(getBusinessFeedbackById)
                .upJson(json)
                .converter(new JsonConvert<ResponseData<GetBusinessFeedbackByIdBean>>() {
                }).adapt(new ObservableBody<ResponseData<GetBusinessFeedbackByIdBean>>());
    }

    public static String getBusinessList = HOST + "/business/businessUser/getBusinessList";

    /**
     * The data part of the reply is a JSON array of stores, parsed into GetBusinessListBean items.
     */
    public static Observable<ResponseData<List<GetBusinessListBean>>> getBusinessList() {
        return OkGo.<ResponseData<List<GetBusinessListBean>>>get(getBusinessList).converter(
                new JsonConvert<ResponseData<List<GetBusinessListBean>>>() {
                }).adapt(new ObservableBody<ResponseData<List<GetBusinessListBean>>>());
    }

    public static String getAddBusinessInfo = HOST + "/business/businessUser/getAddBusinessInfo";

    /**
     * Despite the get prefix and the String result, this calls a path on the businessUser family
     * that takes no parameters.
     */
    public static Observable<ResponseData<String>> getAddBusinessInfo() {
        return OkGo.<ResponseData<String>>get(getAddBusinessInfo).converter(
                new JsonConvert<ResponseData<String>>() {
                }).adapt(new ObservableBody<ResponseData<String>>());
    }

    public static String switchBusiness = HOST + "/business/businessUser/switchBusiness";

    /**
     * businessId is sent in the query string. The reply is parsed into CutStoreBean, which callers
     * use after the switch.
     */
    public static Observable<ResponseData<CutStoreBean>> switchBusiness(String businessId) {
        return OkGo.<ResponseData<CutStoreBean>>get(switchBusiness).params("businessId",businessId)
                .converter(new JsonConvert<ResponseData<CutStoreBean>>() {
                }).adapt(new ObservableBody<ResponseData<CutStoreBean>>());
    }

    public static String getBusinessOrganizationType =
            HOST + "/business/tBusinessAccount/getBusinessOrganizationType";

    /**
     * Parameterless GET; the result is parsed into OrganizationTypeBean.
     */
    public static Observable<ResponseData<OrganizationTypeBean>> getBusinessOrganizationType() {
        return OkGo.<ResponseData<OrganizationTypeBean>>get(getBusinessOrganizationType).converter(
                new JsonConvert<ResponseData<OrganizationTypeBean>>() {
                }).adapt(new ObservableBody<ResponseData<OrganizationTypeBean>>());
    }

    public static String getQuestionPage  = HOST + "/business/tBusinessSecurity/getQuestionPage";

    /**
     * POSTs a caller-built JSON string and parses a single GetQuestionPageBean from the reply.
     */
    public static Observable<ResponseData<GetQuestionPageBean>> getQuestionPage(String json) {
        return OkGo.<ResponseData<GetQuestionPageBean>>post(getQuestionPage)
                .upJson(json)
                .converter(new JsonConvert<ResponseData<GetQuestionPageBean>>() {
                }).adapt(new ObservableBody<ResponseData<GetQuestionPageBean>>());
    }

    public static String getCommonQuestion = HOST + "/business/tBusinessSecurity/getCommonQuestion";

    /**
     * The data part of the reply is a JSON array parsed into GetCommonQuestion items. The call
     * sends no parameters.
     */
    public static Observable<ResponseData<List<GetCommonQuestion>>> getCommonQuestion() {
        return OkGo.<ResponseData<List<GetCommonQuestion>>>get(getCommonQuestion).converter(
                new JsonConvert<ResponseData<List<GetCommonQuestion>>>() {
                }).adapt(new ObservableBody<ResponseData<List<GetCommonQuestion>>>());
    }

    /**
     * Returns the same ResponseData<UserBean> as login, so both login paths can feed one result
     * handler. CodeLoginRequest takes account, message code and registerId in that order.
     */
    public static Observable<ResponseData<UserBean>> codeLogin(String businessAccount,String msgCode,String registerId) {
        return OkGo.<ResponseData<UserBean>>post(codeLogin).upJson(
                GsonUtils.toJson(new CodeLoginRequest(businessAccount,msgCode,registerId)))
                .converter(new JsonConvert<ResponseData<UserBean>>() {
                }).adapt(new ObservableBody<ResponseData<UserBean>>());
    }

    /**
     * Same request shape as getCode, sent to the getLoginCode path.
     */
    public static Observable<ResponseData<String>> getLoginCode(String phoneNum) {
        return OkGo.<ResponseData<String>>get(getLoginCode).params("phoneNum",phoneNum).converter(
                new JsonConvert<ResponseData<String>>() {
                }).adapt(new ObservableBody<ResponseData<String>>());
    }

    /**
     * Same request shape as getCode, sent to the registration code path.
     */
    public static Observable<ResponseData<String>> getRegisterMessageCode(String phoneNum) {
        return OkGo.<ResponseData<String>>get(getRegisterMessageCode).params("phoneNum",phoneNum).converter(
                new JsonConvert<ResponseData<String>>() {
                }).adapt(new ObservableBody<ResponseData<String>>());
    }

    /**
     * Builds RegistCodeRequest with the code first and the phone number second, the reverse of the
     * parameter order, exactly as commintCode does.
     */
    public static Observable<ResponseData<String>> commitRegisterMessageCode(String phoneNum,String code) {
        return OkGo.<ResponseData<String>>post(commitRegisterMessageCode)
                .upJson(GsonUtils.toJson(new RegistCodeRequest(code,phoneNum)))
                .converter(new JsonConvert<ResponseData<String>>() {
                }).adapt(new ObservableBody<ResponseData<String>>());
    }

    /**
     * A parameterless GET with the same shape as registerCommit but a different path. The two are
     * not interchangeable.
     */
    public static Observable<ResponseData<String>> reCommit() {
        return OkGo.<ResponseData<String>>get(reCommit).converter(
                new JsonConvert<ResponseData<String>>() {}).
                adapt(new ObservableBody<ResponseData<String>>());
    }

    /**
     * The constructor receives confirmPassword before nowPassword, the same order as the
     * parameters. Swapping the arguments would compile silently because both are Strings.
     */
    public static Observable<ResponseData<String>> forgetLoginPassword(String confirmPassword,String nowPassword) {
        return OkGo.<ResponseData<String>>post(forgetLoginPassword).upJson(
                GsonUtils.toJson(new ForgetLoginPasswordRequest(confirmPassword,nowPassword))).converter(
                new JsonConvert<ResponseData<String>>() {
                }).adapt(new ObservableBody<ResponseData<String>>());
    }

    /**
     * The amount travels under the query key money, not amount, and as a String. Whatever
     * formatting the caller used, for example "12.50" rather than "12.5", reaches the server
     * exactly as typed.
     */
    public static Observable<ResponseData<String>> apply(String amount)
    {
        return OkGo.<ResponseData<String>>get(apply).params("money",amount)
                .converter(new JsonConvert<ResponseData<String>>() {}).adapt(new ObservableBody<ResponseData<String>>());
    }

    /**
     * Parameterless GET whose data is a single String.
     */
    public static Observable<ResponseData<String>> getApplyMoney()
    {
        return OkGo.<ResponseData<String>>get(getApplyMoney)
                .converter(new JsonConvert<ResponseData<String>>() {}).adapt(new ObservableBody<ResponseData<String>>());
    }

    /**
     * Only Integer values are allowed in the map, so Gson writes every value as a JSON number. A
     * map holding 1 under the key k becomes {"k":1}.
     */
    public static Observable<ResponseData<RedPacketListBean>> getPacketList(Map<String,Integer> params)
    {
        return OkGo.<ResponseData<RedPacketListBean>>post(getPacketList).
                upJson(GsonUtils.toJson(params))
                .converter(new JsonConvert<ResponseData<RedPacketListBean>>() {})
                .adapt(new ObservableBody<ResponseData<RedPacketListBean>>());
    }

    public static String getWithdrawServiceFee = HOST + "/business/tBusinessWallet/getWithdrawServiceFee";

    /**
     * withdrawMoney is sent as a query String, and the fee details come back as
     * GetWithdrawRuleData.
     */
    public static Observable<ResponseData<GetWithdrawRuleData>> getWithdrawServiceFee(String withdrawMoney) {
        return OkGo.<ResponseData<GetWithdrawRuleData>>get(getWithdrawServiceFee)
                .params("withdrawMoney",withdrawMoney).
                        converter(new JsonConvert<ResponseData<GetWithdrawRuleData>>() {}).
                        adapt(new ObservableBody<ResponseData<GetWithdrawRuleData>>());
    }

    public static String getWithdrawRule = HOST + "/business/tBusinessWallet/getWithdrawRule";

    /**
     * The rule text comes back as a String. The fee calculation is a separate call through
     * getWithdrawServiceFee.
     */
    public static Observable<ResponseData<String>> getWithdrawRule() {
        return OkGo.<ResponseData<String>>get(getWithdrawRule).
                converter(new JsonConvert<ResponseData<String>>() {}).
                adapt(new ObservableBody<ResponseData<String>>());
    }

    public static String getLegalPersonMobileNumber = HOST + "/business/TBusinessMessage/getLegalPersonMobileNumber";

    /**
     * Calls the same path as getMobileNumber further down, so the two methods send identical
     * requests.
     */
    public static Observable<ResponseData<String>> getLegalPersonMobileNumber() {
        return OkGo.<ResponseData<String>>get(getLegalPersonMobileNumber).
                converter(new JsonConvert<ResponseData<String>>() {}).
                adapt(new ObservableBody<ResponseData<String>>());
    }

    public static String getLoginMobileNumber = HOST + "/business/TBusinessMessage/getLoginMobileNumber";

    /**
     * Sibling of getLegalPersonMobileNumber, calling the login-number path instead.
     */
    public static Observable<ResponseData<String>> getLoginMobileNumber() {
        return OkGo.<ResponseData<String>>get(getLoginMobileNumber).
                converter(new JsonConvert<ResponseData<String>>() {}).
                adapt(new ObservableBody<ResponseData<String>>());
    }
    public static String checkWithdrawPassword = HOST + "/business/tBusinessSecurity/checkWithdrawPassword";
    public static String deleteTopMsg = HOST + "/business/TBusinessAlert/deleteTopMsg";

    /**
     * originalPassword is sent as a query parameter of a GET, so its value becomes part of the
     * request URL.
     */
    public static Observable<ResponseData<String>> checkWithdrawPassword(String originalPassword) {
        return OkGo.<ResponseData<String>>get(checkWithdrawPassword).params("originalPassword",originalPassword)
                .converter(new JsonConvert<ResponseData<String>>() {
                }).adapt(new ObservableBody<ResponseData<String>>());
    }

    /**
     * msgId is sent in the query string to the deleteTopMsg path; the reply data is a String.
     */
    public static Observable<ResponseData<String>> deleteTopMsg(String msgId) {
        return OkGo.<ResponseData<String>>get(deleteTopMsg).params("msgId",msgId)
                .converter(new JsonConvert<ResponseData<String>>() {
                }).adapt(new ObservableBody<ResponseData<String>>());
    }
    public static String addWithdrawCardPersonal = HOST + "/business/tBusinessWallet/addWithdrawCardPersonal";
    public static String addWithdrawCardPublic = HOST + "/business/tBusinessWallet/addWithdrawCardPublic";

    /**
     * AddWithdrawCardPersonalRequest takes bankAcctNo, bankAcctType, bankName and smsCode in the
     * same order as this method. The reply data is only a String.
     */
    public static Observable<ResponseData<String>> addWithdrawCardPersonal(String bankAcctNo,String bankAcctType,
                                                                           String bankName,String smsCode) {
        return OkGo.<ResponseData<String>>post(addWithdrawCardPersonal).
                upJson(GsonUtils.toJson(new AddWithdrawCardPersonalRequest(bankAcctNo,bankAcctType,bankName,smsCode))).
                converter(new JsonConvert<ResponseData<String>>() {
                }).adapt(new ObservableBody<ResponseData<String>>());
    }

    /**
     * Unlike the personal variant, this returns structured AddWithdrawCardPublicData, and its body
     * carries a bank code instead of an SMS code.
     */
    public static Observable<ResponseData<AddWithdrawCardPublicData>> addWithdrawCardPublic(String bankAcctNo,String bankType,
                                                                                            String bankName,String bankCode) {
        return OkGo.<ResponseData<AddWithdrawCardPublicData>>post(addWithdrawCardPublic).
                upJson(GsonUtils.toJson(new AddWithdrawCardPublicRequest(bankAcctNo,bankType,bankName,bankCode))).
                converter(new JsonConvert<ResponseData<AddWithdrawCardPublicData>>() {
                }).adapt(new ObservableBody<ResponseData<AddWithdrawCardPublicData>>());
    }

    public static String getBankMsgCode = HOST + "/business/TBusinessMessage/getBankMsgCode";

    /**
     * Same request shape as getCode, sent to the bank message code path.
     */
    public static Observable<ResponseData<String>> getBankMsgCode(String phoneNum) {
        return OkGo.<ResponseData<String>>get(getBankMsgCode).
                params("phoneNum",phoneNum).converter(
                new JsonConvert<ResponseData<String>>() {
                }).adapt(new ObservableBody<ResponseData<String>>());
    }

    public static String applyInvoice  = HOST + "/business/tBusinessWallet/applyInvoice";

    /**
     * The caller's map is serialized by Gson as the JSON body, so the invoice fields are chosen
     * entirely by the caller.
     */
    public static Observable<ResponseData<String>> applyInvoice(Map<String,Object> params) {
        return OkGo.<ResponseData<String>>post(applyInvoice).upJson(GsonUtils.toJson(params))
                .converter(new JsonConvert<ResponseData<String>>() {
                }).adapt(new ObservableBody<ResponseData<String>>());
    }

    public static String checkWithdrawCode = HOST + "/business/tBusinessWallet/checkWithdrawCode";

    /**
     * The transactionPassword argument goes under a query key of the same name.
     */
    public static Observable<ResponseData<String>> checkWithdrawCode(String transactionPassword) {
        return OkGo.<ResponseData<String>>get(checkWithdrawCode).params("transactionPassword",transactionPassword)
                .converter(new JsonConvert<ResponseData<String>>() {
                }).adapt(new ObservableBody<ResponseData<String>>());
    }

    public static String getWithdrawCardDetails  = HOST + "/business/tBusinessWallet/getWithdrawCardDetails";

    /**
     * The settlement account id is sent under the query key id here. deleteWithdrawCard sends its
     * id under settleAcctId, so the key differs between the two calls.
     */
    public static Observable<ResponseData<WithdrawCardDetails>> getWithdrawCardDetails(String settleAcctId) {
        return OkGo.<ResponseData<WithdrawCardDetails>>get(getWithdrawCardDetails).
                params("id",settleAcctId).
                converter(new JsonConvert<ResponseData<WithdrawCardDetails>>() {}).
                adapt(new ObservableBody<ResponseData<WithdrawCardDetails>>());
    }

    public static String deleteWithdrawCard = HOST + "/business/tBusinessWallet/deleteWithdrawCard";

    /**
     * cardId goes out under the query key settleAcctId, not cardId.
     */
    public static Observable<ResponseData<String>> deleteWithdrawCard(String cardId) {
        return OkGo.<ResponseData<String>>get(deleteWithdrawCard).params("settleAcctId",cardId)
                .converter(new JsonConvert<ResponseData<String>>() {
                }).adapt(new ObservableBody<ResponseData<String>>());
    }

    public static String getCanApplyMonth  = HOST + "/business/tBusinessWallet/getCanApplyMonth";

    /**
     * The data part of the reply is a JSON array of months, parsed into CanApplyMonthResponseData
     * items.
     */
    public static Observable<ResponseData<List<CanApplyMonthResponseData>>> getCanApplyMonth() {
        return OkGo.<ResponseData<List<CanApplyMonthResponseData>>>get(getCanApplyMonth).converter(
                new JsonConvert<ResponseData<List<CanApplyMonthResponseData>>>() {}).adapt(new ObservableBody<ResponseData<List<CanApplyMonthResponseData>>>());
    }

    public static String getInvoiceList  = HOST + "/business/tBusinessWallet/getInvoiceList";

    /**
     * Sends a caller-built JSON string and parses a single ListInvoiceData from the reply.
     */
    public static Observable<ResponseData<ListInvoiceData>> getInvoiceList(String json) {
        return OkGo.<ResponseData<ListInvoiceData>>post(getInvoiceList)
                .upJson(json)
                .converter(new JsonConvert<ResponseData<ListInvoiceData>>() {
                }).adapt(new ObservableBody<ResponseData<ListInvoiceData>>());
    }

    public static String getInvoiceMoney  = HOST + "/business/tBusinessWallet/getInvoiceMoney";

    /**
     * month and year are separate query Strings passed through unchanged. No padding is applied
     * here, so "3" and "03" reach the server as different values.
     */
    public static Observable<ResponseData<String>> getInvoiceMoney(String month, String year) {
        return OkGo.<ResponseData<String>>get(getInvoiceMoney).
                params("month",month).params("year",year).
                converter(new JsonConvert<ResponseData<String>>() {
                }).adapt(new ObservableBody<ResponseData<String>>());
    }

    public static String withdraw = HOST + "/business/tBusinessWallet/withdraw";

    /**
     * withdrawRequest is already JSON text and is posted unchanged. The result is parsed into
     * WithdrawBean.
     */
    public static Observable<ResponseData<WithdrawBean>> withdraw(String withdrawRequest) {
        return OkGo.<ResponseData<WithdrawBean>>post(withdraw)
                .upJson(withdrawRequest)
                .converter(new JsonConvert<ResponseData<WithdrawBean>>() {
                }).adapt(new ObservableBody<ResponseData<WithdrawBean>>());
    }

    public static String isSetWithdrawCode = HOST + "/business/tBusinessWallet/isSetWithdrawCode";

    /**
     * The answer comes back as a String, not a boolean, so callers must compare its text
     * themselves.
     */
    public static Observable<ResponseData<String>> isSetWithdrawCode() {
        return OkGo.<ResponseData<String>>get(isSetWithdrawCode)
                .converter(new JsonConvert<ResponseData<String>>() {
                }).adapt(new ObservableBody<ResponseData<String>>());
    }

    public static String getBusinessType = HOST + "/business/tBusinessWallet/getBusinessType";

    /**
     * Parameterless GET; the result is parsed into BusinessType.
     */
    public static Observable<ResponseData<BusinessType>> getBusinessType() {
        return OkGo.<ResponseData<BusinessType>>get(getBusinessType)
                .converter(new JsonConvert<ResponseData<BusinessType>>() {
                }).adapt(new ObservableBody<ResponseData<BusinessType>>());
    }

    public static String getBusinessAddCardInfo = HOST + "/business/tBusinessWallet/getBusinessAddCardInfo";

    /**
     * Parameterless GET; the result is parsed into BusinessAddCardInfo.
     */
    public static Observable<ResponseData<BusinessAddCardInfo>> getBusinessAddCardInfo() {
        return OkGo.<ResponseData<BusinessAddCardInfo>>get(getBusinessAddCardInfo)
                .converter(new JsonConvert<ResponseData<BusinessAddCardInfo>>() {}).
                adapt(new ObservableBody<ResponseData<BusinessAddCardInfo>>());
    }

    public static String getBusinessAlertMsg  = HOST + "/business/TBusinessAlert/getBusinessAlertMsg";

    /**
     * Posts caller-built JSON and parses a single BusinessAlertMsgInfo from the reply.
     */
    public static Observable<ResponseData<BusinessAlertMsgInfo>> getBusinessAlertMsg(String json) {
        return OkGo.<ResponseData<BusinessAlertMsgInfo>>post(getBusinessAlertMsg)
                .upJson(json)
                .converter(new JsonConvert<ResponseData<BusinessAlertMsgInfo>>() {})
                .adapt(new ObservableBody<ResponseData<BusinessAlertMsgInfo>>());
    }

    public static String getMessageNum = HOST + "/business/TBusinessAlert/getMessageNum";

    /**
     * The data type is a boxed Integer, so callers that unbox it into an int must handle the case
     * where it is null.
     */
    public static Observable<ResponseData<Integer>> getMessageNum() {
        return OkGo.<ResponseData<Integer>>get(getMessageNum).converter(new JsonConvert<ResponseData<Integer>>() {}).
                adapt(new ObservableBody<ResponseData<Integer>>());
    }

    public static String updateWithdrawPassword  = HOST + "/business/tBusinessSecurity/updateWithdrawPassword";
    /**
     * WithdrawPasswordRequest receives the old password before the new one, the same order as the
     * parameters. Swapping them would compile silently.
     */
    public static Observable<ResponseData<String>> updateWithdrawPassword(String oldPassword, String newPassword) {
        return OkGo.<ResponseData<String>>post(updateWithdrawPassword).upJson(GsonUtils.toJson(
                new WithdrawPasswordRequest(oldPassword,newPassword))).converter(
                new JsonConvert<ResponseData<String>>() {
                }).adapt(new ObservableBody<ResponseData<String>>());
    }

    /**
     * The parameter shadows the static URL field of the same name, so the URL is reached as
     * WanService.saveTransactionPassword. Without that qualifier, the JSON body string would be
     * used as the request URL. The parameter itself is posted unchanged as the body.
     */
    public static Observable<ResponseData<String>> saveTransactionPassword(String saveTransactionPassword) {
        return OkGo.<ResponseData<String>>post(WanService.saveTransactionPassword)
                .upJson(saveTransactionPassword)
                .converter(new JsonConvert<ResponseData<String>>() {
                }).adapt(new ObservableBody<ResponseData<String>>());
    }

    public static String updateLoginPassword  = HOST + "/business/tBusinessSecurity/updateLoginPassword";
    /**
     * json is posted as the body exactly as supplied; nothing here builds or checks it.
     */
    public static Observable<ResponseData<String>> updateLoginPassword(String json) {
        return OkGo.<ResponseData<String>>post(updateLoginPassword)
                .upJson(json)
                .converter(new JsonConvert<ResponseData<String>>() {
                }).adapt(new ObservableBody<ResponseData<String>>());
    }

    public static String testJpush  = HOST + "/business/TBusinessAlert/testJpush";
    /**
     * The query key is spelled devoiceId. Changing the spelling here would change the request the
     * server receives.
     */
    public static Observable<ResponseData<String>> testJpush(String devoiceId) {
        return OkGo.<ResponseData<String>>get(testJpush).params("devoiceId",devoiceId)
                .converter(new JsonConvert<ResponseData<String>>() {
                }).adapt(new ObservableBody<ResponseData<String>>());
    }

    public static String msgIsRead  = HOST + "/business/TBusinessAlert/msgIsRead";
    /**
     * Posts a caller-built JSON string to the msgIsRead path; the reply data is a String.
     */
    public static Observable<ResponseData<String>> msgIsRead(String json) {
        return OkGo.<ResponseData<String>>post(msgIsRead)
                .upJson(json)
                .converter(new JsonConvert<ResponseData<String>>() {
                }).adapt(new ObservableBody<ResponseData<String>>());
    }

    public static String setVoiceFunction  = HOST + "/business/TBusinessQrcode/setVoiceFunction";
    /**
     * enableVoice is a String, so the caller chooses the exact text sent in the query parameter.
     */
    public static Observable<ResponseData<String>> setVoiceFunction(String enableVoice) {
        return OkGo.<ResponseData<String>>get(setVoiceFunction).params("enableVoice",enableVoice)
                .converter(new JsonConvert<ResponseData<String>>() {
                }).adapt(new ObservableBody<ResponseData<String>>());
    }

    /**
     * Uses the public URL field declared among the fields higher up. The GET carries no
     * parameters.
     */
    public static Observable<ResponseData<String>> geBusinessMessageCodeById() {
        return OkGo.<ResponseData<String>>get(geBusinessMessageCodeById)
                .converter(new JsonConvert<ResponseData<String>>() {
                }).adapt(new ObservableBody<ResponseData<String>>());
    }

    /**
     * The image location goes under the query key url, the same key businessLicense uses. The
     * recognized fields come back as IdCardFont.
     */
    public static Observable<ResponseData<IdCardFont>> idCardCertification(String idcardUrl) {
        return OkGo.<ResponseData<IdCardFont>>get(idCardCertification).
                params("url",idcardUrl).converter(new JsonConvert<ResponseData<IdCardFont>>() {
                }).adapt(new ObservableBody<ResponseData<IdCardFont>>());
    }

    public static String getContract = HOST + "/business/sign/previewSignV2";
    /**
     * contractScene is sent under the query key newOrOld. The preview is parsed into
     * ContractPreViewReq.
     */
    public static Observable<ResponseData<ContractPreViewReq>> getContract(String  contractScene) {
        return OkGo.<ResponseData<ContractPreViewReq>>get(getContract).params("newOrOld",contractScene)
                .converter(new JsonConvert<ResponseData<ContractPreViewReq>>() {
                }).adapt(new ObservableBody<ResponseData<ContractPreViewReq>>());
    }

    public static String getContractCode = HOST + "/business/TBusinessMessage/getContractMsgCode";
    /**
     * Unlike getCode, this sends no phone number; the request carries only the path.
     */
    public static Observable<ResponseData<String>> getContractCode() {
        return OkGo.<ResponseData<String>>get(getContractCode).converter(new JsonConvert<ResponseData<String>>() {
                }).adapt(new ObservableBody<ResponseData<String>>());
    }
    public static String uploadSignName = HOST + "/business/sign/uploadSignName";

    /**
     * Points at the same path as getLegalPersonMobileNumber, so the two methods are
     * interchangeable in what they send.
     */
    public static String getMobileNumber = HOST + "/business/TBusinessMessage/getLegalPersonMobileNumber";
    public static Observable<ResponseData<String>> getMobileNumber() {
        return OkGo.<ResponseData<String>>get(getMobileNumber).converter(new JsonConvert<ResponseData<String>>() {
                }).adapt(new ObservableBody<ResponseData<String>>());
    }

    public static String signedContract = HOST + "/business/TBusinessMessage/checkContractMsgCode";

    /**
     * Posts to the checkContractMsgCode path despite the method name. ContractRequest receives
     * code, phoneNum and url in the same order as the parameters.
     */
    public static Observable<ResponseData<String>> signedContract(String code,String phoneNum,String url) {
        return OkGo.<ResponseData<String>>post(signedContract).upJson(
                GsonUtils.toJson(new ContractRequest(code,phoneNum,url))).converter(
                new JsonConvert<ResponseData<String>>() {
                }).adapt(new ObservableBody<ResponseData<String>>());
    }

    /**
     * The whole FaceSubmitBean is serialized by Gson, so its field names become the JSON keys.
     */
    public static Observable<ResponseData<String>> faceCertification(FaceSubmitBean faceSubmitBean) {
        return OkGo.<ResponseData<String>>post(faceCertification)
                .upJson(GsonUtils.toJson(faceSubmitBean))
                .converter(new JsonConvert<ResponseData<String>>() {
                }).adapt(new ObservableBody<ResponseData<String>>());
    }

    public static String getFeedbackDetail  = HOST + "/business/tBusinessSecurity/getFeedbackDetail";
    /**
     * feedbackId goes in the query string. The reply is parsed into FeedbackDetailRequest despite
     * that class's name.
     */
    public static Observable<ResponseData<FeedbackDetailRequest>> getFeedbackDetail(String feedbackId) {
        return OkGo.<ResponseData<FeedbackDetailRequest>>get(getFeedbackDetail).
                params("feedbackId",feedbackId).
                converter(new JsonConvert<ResponseData<FeedbackDetailRequest>>() {
                }).adapt(new ObservableBody<ResponseData<FeedbackDetailRequest>>());
    }

    public static String getAppVersion  = HOST + "/business/tBusinessSecurity/getAppVersion";
    /**
     * mobileType is always the fixed int 2. OkGo stores it as text, so the query carries
     * mobileType=2.
     */
    public static Observable<ResponseData<VersionBean>> getAppVersion() {
        return OkGo.<ResponseData<VersionBean>>get(getAppVersion)
                .params("mobileType",2)
                .converter(new JsonConvert<ResponseData<VersionBean>>() {
                }).adapt(new ObservableBody<ResponseData<VersionBean>>());
    }

    public static String getSharePoster  = HOST + "/business/tBusinessPoster/getSharePosterV2";
    /**
     * The data part of the reply is a JSON array parsed into ShareBean items.
     */
    public static Observable<ResponseData<List<ShareBean>>> getSharePoster() {
        return OkGo.<ResponseData<List<ShareBean>>>get(getSharePoster)
                .converter(new JsonConvert<ResponseData<List<ShareBean>>>() {
                }).adapt(new ObservableBody<ResponseData<List<ShareBean>>>());
    }

    public static String getCashierList = HOST + "/business/v2/roleController/getCashierList";
    /**
     * The data part of the reply is a JSON array of staff entries, parsed into StaffInfoBean
     * items.
     */
    public static Observable<ResponseData<List<StaffInfoBean>>> getCashierList() {
        return OkGo.<ResponseData<List<StaffInfoBean>>>get(getCashierList).
                converter(new JsonConvert<ResponseData<List<StaffInfoBean>>>() {
                }).adapt(new ObservableBody<ResponseData<List<StaffInfoBean>>>());
    }
    public static String deleteCashier = HOST + "/business/v2/roleController/deleteCashier";

    /**
     * userId is sent in the query string of a GET to the deleteCashier path.
     */
    public static Observable<ResponseData<String>> deleteCashier(String userId) {
        return OkGo.<ResponseData<String>>get(deleteCashier).params("userId",userId)
                .converter(new JsonConvert<ResponseData<String>>() {
                }).adapt(new ObservableBody<ResponseData<String>>());
    }

    public static String addCashier = HOST + "/business/v2/roleController/addCashier";
    /**
     * Builds the body by hand: the name goes under name and the mobile number under phone. Gson
     * writes the map entries in HashMap iteration order, which does not affect how a JSON reader
     * resolves the keys. The request goes to the addCashier URL even though the method is named
     * addStaff.
     */
    public static Observable<ResponseData<String>> addStaff(String name, String mobile) {
        Map<String,String> hm = new HashMap<>();
        hm.put("name",name);
        hm.put("phone",mobile);
        return OkGo.<ResponseData<String>>post(addCashier).upJson(GsonUtils.toJson(hm))
                .converter(new JsonConvert<ResponseData<String>>() {
                }).adapt(new ObservableBody<ResponseData<String>>());
    }

    public static String setFirst  = HOST + "/business/tBusinessActivity/setFirst";
    /**
     * id goes in the query string of a GET to the setFirst path; the reply data is a String.
     */
    public static Observable<ResponseData<String>> setFirst(String id) {
        return OkGo.<ResponseData<String>>get(setFirst).params("id",id)
                .converter(new JsonConvert<ResponseData<String>>() {
                }).adapt(new ObservableBody<ResponseData<String>>());
    }
}
